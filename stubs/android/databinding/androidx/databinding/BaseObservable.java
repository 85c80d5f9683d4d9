// Stand-in for androidx.databinding's BaseObservable (databinding-runtime is not served): the
// app's beans only subclass it and call none of its members.
package androidx.databinding;

public class BaseObservable {
}
