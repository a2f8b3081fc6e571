// Stand-in for JPush's NotificationMessage (cn.jpush.android.api): the notification the push host showed, with the
// extras (a JSON object as text) that the app's server sent along.
package cn.jpush.android.api;

public class NotificationMessage {
    public String notificationExtras;

    public NotificationMessage(String notificationExtras) {
        this.notificationExtras = notificationExtras;
    }
}
