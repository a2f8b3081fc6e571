/*
 * Append-only doubly linked list of views that can report which view was added just before a given
 * one.
 */
package uni.UNI6E20F6C.widget

import android.view.View

class DoublyLinkedList() {
    var head: ListNode? = null
    var tail: ListNode? = null
    fun findPreviousNodeValue(targetValue: View): View? {
        // Walks back from the tail, so among duplicates the latest one decides; a match at the
        // head returns null.
        var currentNode = tail
        while (currentNode != null) {
            if (currentNode.`val` == targetValue) {
                return currentNode.prev?.`val`
            }
            currentNode = currentNode.prev
        }
        return null // 未找到目标值
    }

    fun addNode(`val`: View) {
        val newNode = ListNode(`val`)
        newNode.prev = tail
        val oldTail = tail
        if (oldTail != null) {
            oldTail.next = newNode
        } else {
            head = newNode
        }
        tail = newNode
    }
}
