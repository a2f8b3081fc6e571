/*
 * Mutable case filter holder; ids and sort default to zero, areas empty.
 */
package uni.UNI6E20F6C.ui.cases

class CasesRequestBean {
    var colorId: Long = 0
    var houseLayoutId: Long = 0

    var spaceId: Long = 0
    var sort=0
    var areaId=""
    var area=""
    var styleId: Long = 0

}
