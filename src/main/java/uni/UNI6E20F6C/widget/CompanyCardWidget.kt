/*
 * Shows a company card: the constructor reads XML attributes into backing fields, and initView
 * copies them into the inflated views, attaches the layout and wires both buttons. Callers can
 * then change single fields with the setters, or pass a whole CompanyTypeBean.Company to
 * setCompanyData, which fills the views and keeps the bean. A button tap does something only after
 * a handler has been registered and setCompanyData has been called.
 */
package uni.UNI6E20F6C.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.amap.api.services.core.LatLonPoint
import com.pellefen.core.ext.clickWithTrigger
import com.pellefen.core.utils.loadImage
import uni.UNI6E20F6C.R
import uni.UNI6E20F6C.bean.CompanyTypeBean
import uni.UNI6E20F6C.databinding.CompanyCardLayoutBinding

class CompanyCardWidget @JvmOverloads constructor(
    context: Context, attrs: AttributeSet?= null
) : FrameLayout(context, attrs) {
    //布局 binding
    private var binding: CompanyCardLayoutBinding
    //导航按钮点击事件
    private lateinit var navigationBtnClick: (latLng: LatLonPoint) -> Unit
    //拨打电话按钮点击事件
    private lateinit var callPhoneBtnClick: (phone: String) -> Unit
    //企业卡片标题
    private var _companyTitle: String = ""
    //企业名称
    private var _companyName: String? = ""
    //服务时间
    private var _serviceTime: String? = ""
    //企业地址
    private var _companyAddress: String? = ""
    //企业图标
    private var _companyBg: Int = 0

    /**
     * 导航按钮点击事件
     */
    fun setNavigationBtnClick(click: (latLng: LatLonPoint) -> Unit) {
        navigationBtnClick = click
    }

    /**
     * 拨打电话按钮点击事件
     */
    fun setCallPhoneBtnClick(click: (phone: String) -> Unit) {
        callPhoneBtnClick = click
    }

    //初始化模块 让外部获取到模块xml 填充的 View
    private fun initView() {
        //赋值标题
        binding.companyNameTitle.text = _companyTitle
        //赋值名称
        binding.companyName.text = _companyName
        //赋值服务时间
        binding.companyServiceTime.text = _serviceTime
        //赋值企业地址
        binding.companyAddress.text = _companyAddress
        //加载图片
        binding.companyBg.loadImage(context,_companyBg,com.pellefen.core.R.mipmap.error_486x714)
        //将布局渲染
        this.addView(binding.root)

        //导航按钮点击事件
        binding.navigationBtn.clickWithTrigger {
            // Taps are ignored until a handler is set, and until setCompanyData has run with
            // latitude and longitude present.
            if (::navigationBtnClick.isInitialized && ::companyData.isInitialized) {
                val lat = companyData.latitude
                val lng = companyData.longitude
                //导航点击方法已设置直接执行方法
                if (lat != null && lng != null) {
                    // Latitude comes first, e.g. latitude 31.2 and longitude 121.5 give
                    // LatLonPoint(31.2, 121.5).
                    navigationBtnClick(LatLonPoint(lat.toDouble(), lng.toDouble()))
                }
            }
        }

        //拨打电话按钮点击事件
        binding.callPhoneBtn.clickWithTrigger {
            // Same rule: ignored without setCompanyData and a non-null telephone.
            if (::callPhoneBtnClick.isInitialized && ::companyData.isInitialized) {
                val phone = companyData.telephone
                //拨打电话方法已设置直接执行方法
                if (phone != null) {
                    callPhoneBtnClick(phone)
                }
            }
        }
    }


    /**
     * 设置企业名称
     */
    fun setCompanyName(value: String?) {
        // These setters update a backing field and its label together, so the matching getter
        // returns what was last set here or in XML.
        _companyName = value
        binding.companyName.text = _companyName
    }

    /**
     * 设置服务时间
     */
    fun setServiceTime(value: String?) {
        _serviceTime = value
        binding.companyServiceTime.text = _serviceTime
    }


    /**
     * 设置企业地址
     */
    fun setCompanyAddress(value: String?) {
        _companyAddress = value
        binding.companyAddress.text = _companyAddress
    }

    /**
     * 设置企业图标
     */
    fun setCompanyBg(value: Int) {
        // Zero means no resource. The field is still stored, but the current picture stays on
        // screen.
        _companyBg = value
        //bg 不为 0 时重新加载图片
        if (_companyBg != 0) {
            binding.companyBg.loadImage(context,_companyBg,com.pellefen.core.R.mipmap.error_486x714)
        }
    }

    //获取到当前data 运用在 导航和 电话点击
    private lateinit var companyData: CompanyTypeBean.Company

    /**
     * Writes name, service time, address and image straight from the bean and keeps it for the
     * button handlers. The backing fields that the getters read are not changed, and neither is
     * the title.
     */
    fun setCompanyData(companyData: CompanyTypeBean.Company) {
        this.companyData = companyData
        binding.companyBg.loadImage(context,companyData.companyPic,com.pellefen.core.R.mipmap.error_486x714)
        binding.companyName.text = companyData.companyName
        // For example, startTime 09:00 and endTime 18:00 display 营业时间 09:00-18:00.
        binding.companyServiceTime.text = "营业时间 ${companyData.startTime}-${companyData.endTime}"
        binding.companyAddress.text = companyData.address
    }

    /**
     * 获取企业图标
     */
    fun getCompanyBg(): Int {
        return _companyBg
    }
    /**
     * 获取服务时间
     */
    fun getServiceTime(): String? {
        return _serviceTime
    }

    /**
     * 获取企业地址
     */
    fun getCompanyAddress(): String? {
        return _companyAddress
    }

    /**
     * 获取企业名称
     */
    fun getCompanyName(): String? {
        return _companyName
    }

    /**
     * Must stay below the field declarations. Their initializers run first, in declaration order,
     * so moving this block above them would let the defaults overwrite the attribute values. Each
     * index is a position in the CompanyCardWidget styleable array.
     */
    init {
        //渲染布局
        binding = CompanyCardLayoutBinding.inflate(LayoutInflater.from(context))
        //解析获取到的属性
        context.obtainStyledAttributes(attrs, R.styleable.CompanyCardWidget).apply {
            //标题
            _companyTitle = getString(3) ?: ""
            //名称
            _companyName = getString(2) ?: ""
            //服务时间
            _serviceTime =
                getString(4) ?: ""
            //企业地址
            _companyAddress =
                getString(0) ?: ""
            //企业图标
            _companyBg =
                getResourceId(1, 0)
            recycle()
        }
        //初始化 模块View
        initView()
    }
}
