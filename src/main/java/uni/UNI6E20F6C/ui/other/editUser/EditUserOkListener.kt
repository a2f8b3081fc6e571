/*
 * Applies or discards a confirmation popup's pending label choices for one of three label groups
 * on the activity: style, personality and house layout. The constructor's num picks the group by
 * being compared, in that order, with the activity's group numbers. A num matching none does
 * nothing beyond the interface defaults. Pending choices live in the activity's local lists, which
 * both callbacks empty so the next popup starts with none.
 */
package uni.UNI6E20F6C.ui.other.editUser

import uni.UNI6E20F6C.myInterface.OkPopInterface
import uni.UNI6E20F6C.ui.upload.edit.PopupVpBean

class EditUserOkListener(
  private val num: Int,
  private val activity: EditUserActivity
) : OkPopInterface {

  override fun onDismiss() {
    super.onDismiss()
    if (num == activity.styleListNum) {
      activity.localStyleList.clear()
    } else if (num == activity.userPersonalityLabelListNum) {
      activity.localUserPersonalityLabelList.clear()
    } else if (num == activity.houseLayoutListNum) {
      activity.localHouseLayoutList.clear()
    }
  }

  override fun onOk() {
    super.onOk()
    // Each pending bean writes its isSelect back to the nested source list at [po][posi]. It then
    // adds a chip to the show list, or removes every chip carrying its id.
    if (num == activity.styleListNum) {
      activity.localStyleList.forEach { bean ->
        activity.styleList[bean.po].dataList[bean.posi].isSelect = bean.isSelect
        if (bean.isSelect) {
          activity.styleShowList.add(PopupVpBean("", bean.id, "", bean.name))
        } else {
          // Iterates backwards so removals do not shift indexes still to be visited; for example,
          // matches at 1 and 3 are both removed.
          for (i in activity.styleShowList.size -1 downTo 0) {
            if (activity.styleShowList[i].labelId == bean.id) activity.styleShowList.remove(activity.styleShowList[i])
          }
        }
      }
      activity.localStyleList.clear()
      activity.styleAdapter.notifyDataChanged()
    } else if (num == activity.userPersonalityLabelListNum) {
      activity.localUserPersonalityLabelList.forEach { bean ->
        activity.userPersonalityLabelList[bean.po].dataList[bean.posi].isSelect = bean.isSelect
        if (bean.isSelect) {
          activity.userPersonalityLabeShowList.add(PopupVpBean(bean.groupType,bean.id, bean.properties, bean.name))
        } else {
          for (i in activity.userPersonalityLabeShowList.size -1 downTo 0) {
            if (activity.userPersonalityLabeShowList[i].labelId == bean.id) activity.userPersonalityLabeShowList.remove(activity.userPersonalityLabeShowList[i])
          }
        }
      }
      activity.localUserPersonalityLabelList.clear()
      activity.userPersonalityLabeAdapter.notifyDataChanged()
    } else if (num == activity.houseLayoutListNum) {
      activity.localHouseLayoutList.forEach { bean ->
        activity.houseLayoutList[bean.po].dataList[bean.posi].isSelect = bean.isSelect
        if (bean.isSelect) {
          activity.houseLayoutShowList.add(PopupVpBean("", bean.id, "", bean.name, bean.id, bean.name, bean.value))
        } else {
          for (i in activity.houseLayoutShowList.size -1 downTo 0) {
            // House layout chips are matched on id rather than labelId.
            if (activity.houseLayoutShowList[i].id == bean.id) activity.houseLayoutShowList.remove(activity.houseLayoutShowList[i])
          }
        }
      }
      activity.localHouseLayoutList.clear()
      activity.houseLayoutAdapter.notifyDataChanged()
    }
  }
}
