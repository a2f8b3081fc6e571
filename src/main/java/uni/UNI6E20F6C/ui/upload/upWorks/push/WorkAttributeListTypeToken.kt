/*
 * Carries the WorkAttributeListBean type for Gson, which reads it through subclassing.
 */
package uni.UNI6E20F6C.ui.upload.upWorks.push

import com.google.gson.reflect.TypeToken
import uni.UNI6E20F6C.ui.upload.upWorks.WorkAttributeListBean

class WorkAttributeListTypeToken : TypeToken<WorkAttributeListBean>()
