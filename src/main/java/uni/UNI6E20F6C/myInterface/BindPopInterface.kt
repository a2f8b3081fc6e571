/*
 * Single callback delivering account, password, company code, name and job strings.
 */
package uni.UNI6E20F6C.myInterface

interface BindPopInterface {

    fun onBind(account: String, psw: String, companyCode: String, name: String, job: String)
}
