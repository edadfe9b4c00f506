/*
 * Stand-in for AndroidX's androidx.lifecycle.Lifecycle (Google's repository only), which utilcode 1.30.7 reads
 * when it follows the app's activities: just the events it names.
 */
package androidx.lifecycle;

public abstract class Lifecycle {
    public enum Event {
        ON_CREATE, ON_START, ON_RESUME, ON_PAUSE, ON_STOP, ON_DESTROY, ON_ANY
    }
}
