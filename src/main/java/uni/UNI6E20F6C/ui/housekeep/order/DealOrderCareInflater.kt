/*
 * Function type the adapter takes to build each child row binding from an inflater, a parent and
 * an attach flag.
 */
package uni.UNI6E20F6C.ui.housekeep.order

import android.view.LayoutInflater
import android.view.ViewGroup
import uni.UNI6E20F6C.databinding.ItemHkCareOrderChildBinding

typealias DealOrderCareInflater = (LayoutInflater, ViewGroup?, Boolean) -> ItemHkCareOrderChildBinding
