/*
 * Packs up to five captured arguments, an int of flags and a case id into one two-argument
 * function whose invoke takes a composer and a changed value, then forwards them to one of several
 * composable functions. The id chosen at construction decides how the five Object fields are cast
 * and which target receives them. All fields are final and set once, so an instance always makes
 * the same call with the same captured values. Only the composer and the changed argument vary
 * between invocations.
 */
package app.coroutine;

import com.stripe.android.common.taptoadd.ui.TapToAddCardLayoutKt;
import com.stripe.android.financialconnections.features.networkinglinksignup.NetworkingLinkSignupScreenKt;
import com.stripe.android.financialconnections.features.networkinglinksignup.NetworkingLinkSignupState;
import com.stripe.android.link.LinkAppearance;
import com.stripe.android.link.onramp.ui.OnrampKYCRefreshScreenKt;
import com.stripe.android.link.onramp.ui.VerifyKYCInfo;
import com.stripe.android.link.ui.wallet.WalletScreenKt;
import com.stripe.android.link.ui.wallet.WalletUiState;
import com.stripe.android.model.CardBrand;
import com.stripe.android.paymentsheet.PaymentSheet;
import com.stripe.android.paymentsheet.ui.UpdatePaymentMethodUIKt;
import com.stripe.android.paymentsheet.verticalmode.PaymentMethodRowButtonKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Holds no mutable state; the seven fields are public and final, so callers can read the captured
 * arguments but cannot replace them.
 */
public final class ComposableDelegate implements Function2<Object, Object, Object> {
    /**
     * Forwarded as the separate flag argument in cases 1 to 7; in case 0 and the default branch it
     * is instead folded into the changed value.
     */
    public final int flags;

    public final Object first;

    public final Object second;

    public final Object third;

    public final Object fourth;

    public final Object fifth;

    /**
     * Selects the branch in invoke; ids 0 to 7 have their own case, and every other value,
     * including the 8 set by the second constructor, reaches the default branch.
     */
    public final int id;

    public ComposableDelegate(final Object first, final Object second, final Object third, final Object fourth, final Object fifth, int flags, int id) {
        this.id = id;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.flags = flags;
    }

    /**
     * Fixes id to 8 so invoke takes the default branch. Parameters are stored crosswise: the
     * fourth parameter goes into second. The default branch reads third, fourth, second and fifth,
     * so g receives the second to fifth arguments in the order they were given here.
     */
    public ComposableDelegate(final l0.d_2 first, final Object third, final Object fourth, final Object second, final Object fifth, final int flags) {
        this.id = 8;
        this.first = first;
        this.third = third;
        this.fourth = fourth;
        this.second = second;
        this.fifth = fifth;
        this.flags = flags;
    }

    // Calls the composable selected by id with the captured arguments.
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.id) {
            case 0:
                {
                    AnimatableValue value = (AnimatableValue) this.first;
                    TrackedState state = (TrackedState) this.second;
                    ContentSlot content = (ContentSlot) this.fifth;
                    d0.m composer = (d0.m) composerArg;
                    // Ignores changedArg: the changed value comes only from the stored flags with
                    // bit 1 set before d0.s_2.F, so flags 6 becomes 7 ahead of the call.
                    int changed = d0.s_2.F(this.flags | 1);
                    TransitionComposables.render(value, state, this.third, this.fourth, content, composer, changed);
                    return kotlin.Unit.INSTANCE;
                }
            case 1:
                {
                    H.B_2 scope = (H.B_2) this.first;
                    CardBrand brand = (CardBrand) this.second;
                    String firstText = (String) this.third;
                    String secondText = (String) this.fourth;
                    Function2<Object, Object, Object> content = (Function2<Object, Object, Object>) this.fifth;
                    d0.m composer = (d0.m) composerArg;
                    // Unboxes the caller's changed argument, as cases 2 to 7 also do; a null or
                    // non-Integer value throws here.
                    int changed = (Integer) changedArg;
                    // Returns whatever the target returns, whereas case 0 and the default branch
                    // always return Unit.
                    return TapToAddCardLayoutKt.a(scope, brand, firstText, secondText, content, this.flags, composer, changed);
                }
            case 2:
                {
                    NetworkingLinkSignupState state = (NetworkingLinkSignupState) this.first;
                    Function1<Object, Object> firstCallback = (Function1<Object, Object>) this.second;
                    Function1<Object, Object> secondCallback = (Function1<Object, Object>) this.third;
                    Function0<Object> firstAction = (Function0<Object>) this.fourth;
                    Function0<Object> secondAction = (Function0<Object>) this.fifth;
                    d0.m composer = (d0.m) composerArg;
                    int changed = (Integer) changedArg;
                    return NetworkingLinkSignupScreenKt.q(state, firstCallback, secondCallback, firstAction, secondAction, this.flags, composer, changed);
                }
            case 3:
                {
                    LinkAppearance.State state = (LinkAppearance.State) this.first;
                    VerifyKYCInfo kycInfo = (VerifyKYCInfo) this.second;
                    Function0<Object> firstAction = (Function0<Object>) this.third;
                    Function0<Object> secondAction = (Function0<Object>) this.fourth;
                    Function0<Object> thirdAction = (Function0<Object>) this.fifth;
                    d0.m composer = (d0.m) composerArg;
                    int changed = (Integer) changedArg;
                    return OnrampKYCRefreshScreenKt.l(state, kycInfo, firstAction, secondAction, thirdAction, this.flags, composer, changed);
                }
            case 4:
                {
                    WalletUiState state = (WalletUiState) this.first;
                    Function1<Object, Object> firstCallback = (Function1<Object, Object>) this.second;
                    Function1<Object, Object> secondCallback = (Function1<Object, Object>) this.third;
                    Function0<Object> firstAction = (Function0<Object>) this.fourth;
                    Function0<Object> secondAction = (Function0<Object>) this.fifth;
                    d0.m composer = (d0.m) composerArg;
                    int changed = (Integer) changedArg;
                    return WalletScreenKt.d(state, firstCallback, secondCallback, firstAction, secondAction, this.flags, composer, changed);
                }
            case 5:
                {
                    String firstText = (String) this.first;
                    String secondText = (String) this.second;
                    String thirdText = (String) this.third;
                    String fourthText = (String) this.fourth;
                    r0.q_2 modifier = (r0.q_2) this.fifth;
                    d0.m composer = (d0.m) composerArg;
                    int changed = (Integer) changedArg;
                    return UpdatePaymentMethodUIKt.c(firstText, secondText, thirdText, fourthText, modifier, this.flags, composer, changed);
                }
            case 6:
                {
                    H.o0_2 state = (H.o0_2) this.first;
                    Function3<Object, Object, Object, Object> firstSlot = (Function3<Object, Object, Object, Object>) this.second;
                    r0.q_2 modifier = (r0.q_2) this.third;
                    Function3<Object, Object, Object, Object> secondSlot = (Function3<Object, Object, Object, Object>) this.fourth;
                    Function3<Object, Object, Object, Object> thirdSlot = (Function3<Object, Object, Object, Object>) this.fifth;
                    d0.m composer = (d0.m) composerArg;
                    int changed = (Integer) changedArg;
                    return PaymentMethodRowButtonKt.a(state, firstSlot, modifier, secondSlot, thirdSlot, this.flags, composer, changed);
                }
            // Uses the same first three casts as case 6 but reads the fourth field as a row style
            // rather than a slot and calls i instead of a, so fields built for one of these ids
            // give a ClassCastException under the other.
            case 7:
                {
                    H.o0_2 state = (H.o0_2) this.first;
                    Function3<Object, Object, Object, Object> firstSlot = (Function3<Object, Object, Object, Object>) this.second;
                    r0.q_2 modifier = (r0.q_2) this.third;
                    PaymentSheet.Appearance.Embedded.RowStyle.FlatWithDisclosure style = (PaymentSheet.Appearance.Embedded.RowStyle.FlatWithDisclosure) this.fourth;
                    Function3<Object, Object, Object, Object> secondSlot = (Function3<Object, Object, Object, Object>) this.fifth;
                    d0.m composer = (d0.m) composerArg;
                    int changed = (Integer) changedArg;
                    return PaymentMethodRowButtonKt.i(state, firstSlot, modifier, style, secondSlot, this.flags, composer, changed);
                }
            default:
                {
                    // The first field must be an l0.d_2; the second constructor's parameter type
                    // ensures that, but an instance built with the first constructor and an
                    // unlisted id must also store one here.
                    l0.d_2 target = (l0.d_2) this.first;
                    d0.m composer = (d0.m) composerArg;
                    // Here F is applied to the bare flags and bit 1 is OR-ed into its result, the
                    // opposite order from case 0; changedArg is again ignored.
                    int changed = d0.s_2.F(this.flags) | 1;
                    target.g(this.third, this.fourth, this.second, this.fifth, composer, changed);
                    return kotlin.Unit.INSTANCE;
                }
        }
    }
}
