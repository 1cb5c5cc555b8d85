package android.databinding;

/**
 * The interface that the data-binding compiler generates for an app: it would hand out instances of
 * binding adapters declared as instance methods. This app's adapters are all static, so it has no members.
 */
public interface DataBindingComponent {
}
