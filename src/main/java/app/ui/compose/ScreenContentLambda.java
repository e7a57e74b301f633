/*
 * Packs up to three captured objects and an int into one Function2 whose invoke(composer, flags)
 * dispatches on a fixed key to one of many content functions. Each constructor fixes the key and
 * stores the arguments, and invoke then casts first, second and third to the types that branch
 * needs, so a key paired with objects of other types fails with ClassCastException at call time.
 * Branches 0 to 11 ignore the flags value and return Unit, while branches from 12 on forward flags
 * and return whatever the callee returns. Any key outside 0 to 28 falls to the default branch.
 */
package app.ui.compose;

import app.ui.DialogState;
import app.ui.DialogsKt;

import layout.ContentScope;
import layout.ButtonStyle;

import state.StateHolder;

import fields.Section;
import fields.TextFieldsKt;

import lists.ListSlot;

import kotlinx.coroutines.CoroutineScope;

import navigation.Navigator;
import navigation.Sheet;

import launcher.Launcher;

import routes.Route;
import routes.NavHostKt;

import androidx.lifecycle.LifecycleOwner;

import availability.AvailabilityKt;

import buttons.ButtonKt;

import colors.ColorsKt;

import graphics.ColorValue;

import icons.Icon;

import palette.ColorSpec;

import sheets.SheetState;

import text.TextKt;

import typography.TextStyle;

import addresses.Address;

import com.stripe.android.common.taptoadd.ui.TapToAddDelayScreenKt;
import com.stripe.android.common.taptoadd.ui.TapToAddErrorScreenKt;
import com.stripe.android.core.strings.ResolvableString;
import com.stripe.android.financialconnections.features.accountupdate.AccountUpdateRequiredModalKt;
import com.stripe.android.financialconnections.features.networkinglinkloginwarmup.NetworkingLinkLoginWarmupScreenKt;
import com.stripe.android.financialconnections.features.networkinglinkloginwarmup.NetworkingLinkLoginWarmupState;
import com.stripe.android.financialconnections.features.networkinglinkverification.NetworkingLinkVerificationScreenKt;
import com.stripe.android.financialconnections.features.networkinglinkverification.NetworkingLinkVerificationState;
import com.stripe.android.financialconnections.features.networkingsavetolinkverification.NetworkingSaveToLinkVerificationScreenKt;
import com.stripe.android.financialconnections.features.networkingsavetolinkverification.NetworkingSaveToLinkVerificationState;
import com.stripe.android.financialconnections.features.notice.NoticeSheetState;
import com.stripe.android.financialconnections.features.success.SuccessContentKt;
import com.stripe.android.financialconnections.presentation.Async;
import com.stripe.android.financialconnections.ui.components.TopAppBarKt;
import com.stripe.android.link.LinkScreen;
import com.stripe.android.link.ui.LinkButtonKt;
import com.stripe.android.link.ui.LinkContentKt;
import com.stripe.android.link.ui.signup.SignUpScreenKt;
import com.stripe.android.link.ui.signup.SignUpScreenState;
import com.stripe.android.link.ui.wallet.DefaultPaymentUI;
import com.stripe.android.model.CardBrand;
import com.stripe.android.model.LinkBrand;
import com.stripe.android.paymentelement.embedded.sheet.EmbeddedNavigator;
import com.stripe.android.paymentelement.embedded.sheet.EmbeddedSheetActivity;
import com.stripe.android.paymentsheet.PaymentSheet;
import com.stripe.android.paymentsheet.addresselement.AddressElementActivity;
import com.stripe.android.paymentsheet.addresselement.AddressElementNavigator;
import com.stripe.android.paymentsheet.addresselement.AutocompleteScreenKt;
import com.stripe.android.uicore.elements.PhoneNumberController;
import com.stripe.android.uicore.elements.TextFieldController;
import com.stripe.android.uicore.elements.bottomsheet.StripeBottomSheetState;
import com.stripe.android.uicore.navigation.KeyboardController;

import runtime.Composer;
import runtime.Shape;
import runtime.ComposeUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import theme.Style;
import theme.Theme;

/* Shared two-argument composable lambda; the key selects which content it renders. */
public final class ScreenContentLambda implements Function2<Object, Object, Object> {

    /**
     * Branch selector for invoke, set once per instance; four constructors hard-code 1, 3, 9 or
     * 25, and the (Object, Object, Object, int, int) constructor takes it from the caller.
     */
    public final int key;

    /**
     * Captured argument that most branches pass last before the composer; case 9 passes it right
     * after the Launcher receiver, and case 25 passes it first of the three.
     */
    public final Object first;

    /**
     * Captured argument passed first in most branches; its runtime type must match the cast of the
     * branch that key selects.
     */
    public final Object second;

    /**
     * Captured argument passed second in most branches; case 0 requires a LifecycleOwnerHolder
     * here, and case 3 forwards it without a cast.
     */
    public final Object third;

    /**
     * Int carried from construction: branches 0, 2 and 4 to 11 pass it through
     * ComposeUtils.updateChangedFlags with bit 0 set, branches 1 and 3 pass it unchanged as a
     * separate argument, and branches 12 and up hand it over raw.
     */
    public final int changed;

    /**
     * Builds the key 1 instance for DialogContainer; the flags parameter is not stored, and
     * modifier lands in first while theme and dialogState go to second and third so that the case
     * 1 casts line up.
     */
    public ScreenContentLambda(Theme theme, DialogState dialogState, functions.Modifier modifier, int flags, int changed) {
        this.key = 1;
        this.second = theme;
        this.third = dialogState;
        this.first = modifier;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        // In branches 0 to 11 the call on flags discards its result, so flags matters there only
        // in that a null value throws NullPointerException before any content runs.
        switch (this.key) {
            case 0:
                ((Integer) flags).intValue();
                // Bit 0 is set before updateChangedFlags: a stored changed of 4 goes in as 5, and
                // a stored 5 stays 5.
                AvailabilityKt.LifecycleContent((LifecycleOwner) this.second, (LifecycleOwnerHolder) this.third, (functions.Modifier) this.first, (Composer) composer, ComposeUtils.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 1:
                ((Integer) flags).getClass();
                // Unlike the neighbouring branches, updateChangedFlags gets the constant 1 here,
                // and changed travels unaltered as the final argument.
                DialogsKt.DialogContainer((Theme) this.second, (DialogState) this.third, (functions.Modifier) this.first, (Composer) composer, ComposeUtils.updateChangedFlags(1), this.changed);
                return Unit.INSTANCE;
            case 2:
                ((Integer) flags).getClass();
                DialogsKt.DialogContent((DialogState) this.second, (Theme) this.third, (TextStyle) this.first, (Composer) composer, ComposeUtils.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 3:
                ((Integer) flags).getClass();
                // Flags come from the constant 1, not from changed; changed is passed positionally
                // between third and first, and both of those go through uncast.
                int fieldFlags = ComposeUtils.updateChangedFlags(1);
                TextFieldsKt.TextField((StateHolder) this.second, this.third, this.changed, this.first, (Composer) composer, fieldFlags);
                return Unit.INSTANCE;
            case 4:
                ((Integer) flags).getClass();
                int sectionFlags = ComposeUtils.updateChangedFlags(this.changed | 1);
                ((Section) this.second).Content(this.third, (TextStyle) this.first, (Composer) composer, sectionFlags);
                return Unit.INSTANCE;
            // Third must be an Object[]; any other non-null type throws ClassCastException at this
            // cast.
            case 5:
                ((Integer) flags).intValue();
                ((ListSlot) this.second).Items((Object[]) this.third, (functions.Modifier) this.first, (Composer) composer, ComposeUtils.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 6:
                ((Integer) flags).intValue();
                ColorsKt.ColorContent((ColorSpec) this.second, (ColorValue) this.third, (functions.Painter) this.first, (Composer) composer, ComposeUtils.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 7:
                ((Integer) flags).getClass();
                int buttonFlags = ComposeUtils.updateChangedFlags(this.changed | 1);
                ButtonKt.ShapedButton((Theme) this.second, (Shape) this.third, (TextStyle) this.first, (Composer) composer, buttonFlags);
                return Unit.INSTANCE;
            case 8:
                ((Integer) flags).getClass();
                int textFlags = ComposeUtils.updateChangedFlags(this.changed | 1);
                TextKt.IconText((Icon) this.second, (Style) this.third, (TextStyle) this.first, (Composer) composer, textFlags);
                return Unit.INSTANCE;
            // The argument order differs here: after the Launcher receiver, first comes before
            // third, matching the slots the key 9 constructor fills.
            case 9:
                ((Integer) flags).getClass();
                ((Launcher) this.second).Button((functions.Modifier) this.first, (TextStyle) this.third, (Composer) composer, ComposeUtils.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 10:
                ((Integer) flags).getClass();
                NavHostKt.NavHost((Route) this.second, (Theme) this.third, (functions.ScreenSlot) this.first, (Composer) composer, ComposeUtils.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 11:
                ((Integer) flags).getClass();
                AvailabilityKt.SheetContent((Sheet) this.second, (SheetState) this.third, (TextStyle) this.first, (Composer) composer, ComposeUtils.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 12:
                // From this branch on, each case returns the callee's result instead of Unit and
                // passes changed and the raw Integer flags, leaving any flag handling to the
                // callee.
                return TapToAddDelayScreenKt.a((ContentScope) this.second, (CardBrand) this.third, (String) this.first, this.changed, (Composer) composer, (Integer) flags);
            case 13:
                return TapToAddErrorScreenKt.a((ContentScope) this.second, (ResolvableString) this.third, (ResolvableString) this.first, this.changed, (Composer) composer, (Integer) flags);
            case 14:
                return AccountUpdateRequiredModalKt.b((NoticeSheetState.NoticeSheetContent.UpdateRequired) this.second, (functions.Painter) this.third, (functions.Painter) this.first, this.changed, (Composer) composer, (Integer) flags);
            case 15:
                return NetworkingLinkLoginWarmupScreenKt.h((NetworkingLinkLoginWarmupState) this.second, (functions.Painter) this.third, (functions.Painter) this.first, this.changed, (Composer) composer, (Integer) flags);
            case 16:
                return NetworkingLinkVerificationScreenKt.h((Async) this.second, (NetworkingLinkVerificationState.Payload) this.third, (functions.Modifier) this.first, this.changed, (Composer) composer, (Integer) flags);
            case 17:
                return NetworkingSaveToLinkVerificationScreenKt.a((NetworkingSaveToLinkVerificationState) this.second, (functions.Painter) this.third, (functions.Modifier) this.first, this.changed, (Composer) composer, (Integer) flags);
            case 18:
                return SuccessContentKt.w((Async) this.second, (Async) this.third, (functions.Painter) this.first, this.changed, (Composer) composer, (Integer) flags);
            case 19:
                return TopAppBarKt.m((CoroutineScope) this.second, (KeyboardController) this.third, (providers.Provider) this.first, this.changed, (Composer) composer, (Integer) flags);
            case 20:
                return TopAppBarKt.p((CoroutineScope) this.second, (KeyboardController) this.third, (functions.Painter) this.first, this.changed, (Composer) composer, (Integer) flags);
            case 21:
                return LinkButtonKt.t((DefaultPaymentUI) this.second, (PaymentSheet.ButtonThemes.LinkButtonTheme) this.third, (LinkBrand) this.first, this.changed, (Composer) composer, (Integer) flags);
            case 22:
                return LinkButtonKt.e((String) this.second, (PaymentSheet.ButtonThemes.LinkButtonTheme) this.third, (LinkBrand) this.first, this.changed, (Composer) composer, (Integer) flags);
            case 23:
                return LinkButtonKt.d((ButtonStyle) this.second, (PaymentSheet.ButtonThemes.LinkButtonTheme) this.third, (LinkBrand) this.first, this.changed, (Composer) composer, (Integer) flags);
            case 24:
                return LinkContentKt.h((String) this.second, (LinkScreen.UpdateCard.BillingDetailsUpdateFlow) this.third, (functions.Modifier) this.first, this.changed, (Composer) composer, (Integer) flags);
            case 25:
                // The only branch passing first, second and third in stored order; all three must
                // be Modifier values, as the three-Modifier constructor supplies.
                return LinkContentKt.j((functions.Modifier) this.first, (functions.Modifier) this.second, (functions.Modifier) this.third, this.changed, (Composer) composer, (Integer) flags);
            case 26:
                return SignUpScreenKt.x((PhoneNumberController) this.second, (TextFieldController) this.third, (SignUpScreenState) this.first, this.changed, (Composer) composer, (Integer) flags);
            case 27:
                // The activity instance itself is stored in second, so the lambda holds a
                // reference to it for as long as the lambda is reachable.
                return EmbeddedSheetActivity.q((EmbeddedSheetActivity) this.second, (EmbeddedNavigator) this.third, (EmbeddedNavigator.Screen) this.first, this.changed, (Composer) composer, (Integer) flags);
            case 28:
                return AddressElementActivity.q((AddressElementActivity) this.second, (StripeBottomSheetState) this.third, (Navigator) this.first, this.changed, (Composer) composer, (Integer) flags);
            // Reached by key 29 and by any other unlisted value, negative ones included, so an
            // out-of-range key still runs this call and needs an Address, an
            // AddressElementNavigator and a String in second, third and first.
            default:
                return AutocompleteScreenKt.k((Address) this.second, (AddressElementNavigator) this.third, (String) this.first, this.changed, (Composer) composer, (Integer) flags);
        }
    }

    /**
     * Sets key 25 and keeps the three modifiers in argument order; it is the one constructor whose
     * first parameter is stored in first.
     */
    public ScreenContentLambda(functions.Modifier modifier, functions.Modifier modifier2, functions.Modifier modifier3, int changed) {
        this.key = 25;
        this.first = modifier;
        this.second = modifier2;
        this.third = modifier3;
        this.changed = changed;
    }

    /**
     * Sets key 3; the trailing flags parameter is dropped, and value and content are stored
     * untyped because case 3 forwards them without casts.
     */
    public ScreenContentLambda(StateHolder stateHolder, Object value, int changed, Object content, int flags) {
        this.key = 3;
        this.second = stateHolder;
        this.third = value;
        this.changed = changed;
        this.first = content;
    }

    /**
     * Sets key 9 with launcher in second, modifier in first and textStyle in third, the layout
     * that case 9 reads.
     */
    public ScreenContentLambda(Launcher launcher, functions.Modifier modifier, TextStyle textStyle, int changed) {
        this.key = 9;
        this.second = launcher;
        this.first = modifier;
        this.third = textStyle;
        this.changed = changed;
    }

    /**
     * General constructor for the remaining branches: the caller picks key and must supply objects
     * of the types that branch casts to, in the second, third, first slots as named, and nothing
     * is checked here.
     */
    public ScreenContentLambda(Object second, Object third, Object first, int changed, int key) {
        this.key = key;
        this.second = second;
        this.third = third;
        this.first = first;
        this.changed = changed;
    }
}
