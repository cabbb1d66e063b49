package androidx.databinding;

/**
 * The app's binding component: every binding adapter of the app is a static function, so it has no member.
 */
public interface DataBindingComponent {
}
