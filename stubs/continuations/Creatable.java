// Stand-in for the create member of kotlin's suspend lambdas, declared in Java so that an override may take the completion as nullable or not.
package continuations;

import kotlin.coroutines.Continuation;

public interface Creatable {
    Continuation<?> create(Object value, Continuation<?> completion);
}
