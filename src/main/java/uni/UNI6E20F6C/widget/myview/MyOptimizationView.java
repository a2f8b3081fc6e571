/*
 * Builds a titled card whose body is a stack of sections, one per contractModel, each drawn by the
 * section view that matches the model's type string. setData is the single entry point. It sets
 * the heading, then for each model creates the matching section, passes it the model's title and
 * list (plus header labels for tables) with the activity, decides its divider, and appends it to
 * bodyLL. Dividers separate consecutive sections, so only the section at the last list position
 * gets an invisible divider.
 */
package uni.UNI6E20F6C.widget.myview;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.pellefen.core.base.BaseActivity;

import java.util.List;

import uni.UNI6E20F6C.R;
import uni.UNI6E20F6C.databinding.ActivityContractBinding;
import uni.UNI6E20F6C.ui.main.mine.contract.ContractViewModel;
import uni.UNI6E20F6C.ui.main.mine.contract.contractModel;

 public class MyOptimizationView extends ConstraintLayout {
	     /**
	      * These type strings are compared with contractModel.getType(); each selects one section
	      * view class, and any other type adds no section.
	      */
	     private static final String OPTIMIZATION_INFO = "info";
	     private static final String OPTIMIZATION_TABLE = "table";
	     private static final String OPTIMIZATION_TEXT = "text";
	     private static final String OPTIMIZATION_ANNEX = "annex";

	 private TextView titleTV;
     private LinearLayout bodyLL;
   private View lineV;
   

	    public MyOptimizationView(Context context) {
	        super(context);
	        init(context);
	    }

	    public MyOptimizationView(Context context, AttributeSet attrs) {
	        super(context, attrs);
	        init(context);
	    }

	    public MyOptimizationView(Context context, AttributeSet attrs, int defStyleAttr) {
	        super(context, attrs, defStyleAttr);
	        init(context);
	    }

	    private void init(Context context) {
	        View view = inflate(context, R.layout.item_optimization, this);
	        titleTV = view.findViewById(R.id.titleTV);
	        bodyLL = view.findViewById(R.id.bodyLL);
	        lineV=view.findViewById(R.id.lineV);
	    }

	    public void setData(String title, List<contractModel> list, BaseActivity<ContractViewModel, ActivityContractBinding> mActivity){
	    	// An empty or null title hides both the heading and the line beneath it.
	    	titleTV.setVisibility(TextUtils.isEmpty(title)?GONE:VISIBLE);
        	lineV.setVisibility(TextUtils.isEmpty(title)?GONE:VISIBLE);
	        titleTV.setText(title);
	    	
	        // bodyLL is not cleared here, so calling setData again appends a second set of
	        // sections after the first. A null list adds nothing but still updates the heading.
	        if(list!=null) {
	        	for(int i=0;i<list.size();i++) {
	        		contractModel contractModel=list.get(i);
		  	          // Switching on a String throws NullPointerException when getType returns
		  	          // null, so every model needs a type. Matching is exact and case-sensitive,
		  	          // so Info matches no case.
		  	          switch (contractModel.getType()) {
		  	        	case OPTIMIZATION_INFO:
		  	        		MyOptimizationInfoPView myOptimizationInfoPView=new MyOptimizationInfoPView(mActivity);
		  	        		myOptimizationInfoPView.setData(contractModel.getTitle(), contractModel.getList(), mActivity);
		  	        		// INVISIBLE hides the last divider but keeps its space, unlike GONE.
		  	        		// The test uses list position: three models give visible, visible,
		  	        		// invisible. If the final model has an unmatched type, every added
		  	        		// section keeps a visible divider.
		  	        		myOptimizationInfoPView.setLineVisible(i==list.size()-1?android.view.View.INVISIBLE:android.view.View.VISIBLE);
		  	          		myOptimizationInfoPView.setLayoutParams(new LinearLayout.LayoutParams(
		            	               LinearLayout.LayoutParams.MATCH_PARENT,
		            	               LinearLayout.LayoutParams.WRAP_CONTENT));
		  	        		bodyLL.addView(myOptimizationInfoPView);
		  	          		break;
		  	      		case OPTIMIZATION_TABLE:
		  	      			MyOptimizationTablePView myOptimizationTablePView=new MyOptimizationTablePView(mActivity);
		  	      			// Only the table section also receives getTitleName, which supplies
		  	      			// its column header labels.
		  	      			myOptimizationTablePView.setData(contractModel.getTitle(),contractModel.getTitleName(), contractModel.getList(), mActivity);
		  	      			myOptimizationTablePView.setLineVisible(i==list.size()-1?android.view.View.INVISIBLE:android.view.View.VISIBLE);
		  	      			myOptimizationTablePView.setLayoutParams(new LinearLayout.LayoutParams(
		            	  	               LinearLayout.LayoutParams.MATCH_PARENT,
		            	  	               LinearLayout.LayoutParams.WRAP_CONTENT));
		  	      			bodyLL.addView(myOptimizationTablePView);
		  	      			break;
		  	        	case OPTIMIZATION_TEXT:
		  		        		MyOptimizationTextPView myOptimizationTextPView=new MyOptimizationTextPView(mActivity);
		  		        		myOptimizationTextPView.setData(contractModel.getTitle(), contractModel.getList(), mActivity);
		  		        		myOptimizationTextPView.setLineVisible(i==list.size()-1?android.view.View.INVISIBLE:android.view.View.VISIBLE);
		  		        		myOptimizationTextPView.setLayoutParams(new LinearLayout.LayoutParams(
		            	                 LinearLayout.LayoutParams.MATCH_PARENT,
		            	                 LinearLayout.LayoutParams.WRAP_CONTENT));
		  		        		bodyLL.addView(myOptimizationTextPView);
		  		        		break;
		  	        	case OPTIMIZATION_ANNEX:
		  		        		MyOptimizationAnnerPView myOptimizationAnnerPView=new MyOptimizationAnnerPView(mActivity);
		  		        		myOptimizationAnnerPView.setData(contractModel.getTitle(), contractModel.getList(), mActivity);
		  		        		myOptimizationAnnerPView.setLineVisible(i==list.size()-1?android.view.View.INVISIBLE:android.view.View.VISIBLE);
		  		        		myOptimizationAnnerPView.setLayoutParams(new LinearLayout.LayoutParams(
		            	                 LinearLayout.LayoutParams.MATCH_PARENT,
		            	                 LinearLayout.LayoutParams.WRAP_CONTENT));
		  		        		bodyLL.addView(myOptimizationAnnerPView);
		  		        		break;

		  		          }
	        	}
	        }
	    }
	
}
