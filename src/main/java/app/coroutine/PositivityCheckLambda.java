/*
 * Suspend lambda that reports whether its numeric argument is strictly positive, finishing without
 * ever suspending.
 */
package app.coroutine;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class PositivityCheckLambda extends SuspendLambda implements Function2<Object, Object, Object> {

    public float input;

    public PositivityCheckLambda(int arity, Continuation $completion) {
        super(arity, $completion);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        PositivityCheckLambda lambda = new PositivityCheckLambda(2, continuation);
        // Converts any Number to float, so an Integer 3 is stored as 3.0f.
        lambda.input = ((Number) value).floatValue();
        return lambda;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        return ((PositivityCheckLambda) create(Float.valueOf(((Number) value).floatValue()
        ), (Continuation) completion)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // Strictly greater than zero: 0.0f and -0.0f give false, and NaN gives false too because
        // every comparison with NaN is false.
        return this.input > 0;
    }
}
