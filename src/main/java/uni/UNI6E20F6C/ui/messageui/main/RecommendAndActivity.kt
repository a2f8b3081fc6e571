/*
 * Holds one message-category summary: its latest content, date, unread state and unread count.
 */
package uni.UNI6E20F6C.ui.messageui.main

data class RecommendAndActivity(
  val content: String,
  val date: String,
  val hasUnRead: Boolean,
  val icon: String,
  val messageType: String,
  val title: String,
  val unReadNum: Int
)
