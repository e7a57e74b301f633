// Stand-in for the suspend lambda base: kotlin's own SuspendLambda (arity and completion).
package v9;

public abstract class i_2 extends kotlin.coroutines.jvm.internal.SuspendLambda {
    public i_2(int arity, kotlin.coroutines.Continuation<Object> completion) {
        super(arity, completion);
    }
}
