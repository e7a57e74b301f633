/*
 * Packs thirty different two-argument calls into one Kotlin Function1 class, so any of them can be
 * handed out where a single-argument callback is expected. The constructor captures a receiver and
 * an integer selector. invoke switches on the selector, casts the captured target and the incoming
 * argument to the types that branch needs, and passes them to one method, target first. Selectors
 * 0 through 28 each have their own case, and every other value runs the default branch. Both
 * fields are final, so an instance keeps calling the same method for its whole life, and the
 * callee's result is returned as is.
 */
package com.stripe.android.checkout;

import J.w_2;

import a0.d1_2;

import android.content.Context;
import android.net.Uri;

import com.stripe.android.common.spms.CvcFormHelper;
import com.stripe.android.common.spms.DefaultCvcFormHelper;
import com.stripe.android.common.spms.DefaultSavedPaymentMethodLinkFormHelper;
import com.stripe.android.common.taptoadd.TapToAddActivity;
import com.stripe.android.common.taptoadd.ui.DefaultTapToAddCardAddedInteractor;
import com.stripe.android.common.taptoadd.ui.DefaultTapToAddConfirmationInteractor;
import com.stripe.android.common.taptoadd.ui.TapToAddCardAddedInteractor;
import com.stripe.android.common.taptoadd.ui.TapToAddConfirmationInteractor;
import com.stripe.android.common.taptoadd.ui.TapToAddNavigator;
import com.stripe.android.financialconnections.FinancialConnectionsSheetState;
import com.stripe.android.financialconnections.features.networkinglinkloginwarmup.NetworkingLinkLoginWarmupState;
import com.stripe.android.financialconnections.launcher.FinancialConnectionsSheetActivityResult;
import com.stripe.android.financialconnections.model.FinancialConnectionsSession;
import com.stripe.android.link.LinkActivity;
import com.stripe.android.link.LinkActivityResult;
import com.stripe.android.link.LinkActivityViewModel;
import com.stripe.android.link.LinkControllerInteractor;
import com.stripe.android.link.ui.inline.InlineSignupViewState;
import com.stripe.android.model.StripeIntent;
import com.stripe.android.paymentelement.embedded.content.DefaultEmbeddedContentHelper;
import com.stripe.android.paymentelement.embedded.form.EmbeddedFormInteractorFactory;
import com.stripe.android.paymentelement.embedded.sheet.EmbeddedNavigator;
import com.stripe.android.paymentelement.embedded.sheet.EmbeddedSheetActivity;
import com.stripe.android.payments.core.authentication.threeds2.Stripe3DS2NextActionHandler;
import com.stripe.android.paymentsheet.forms.FormFieldValues;
import com.stripe.android.paymentsheet.model.PaymentSelection;
import com.stripe.android.paymentsheet.navigation.PaymentSheetScreen;
import com.stripe.android.paymentsheet.paymentdatacollection.ach.USBankAccountFormViewModel;
import com.stripe.android.paymentsheet.paymentdatacollection.bacs.BacsMandateConfirmationActivity;
import com.stripe.android.paymentsheet.paymentdatacollection.cvcrecollection.CvcCompletionState;
import com.stripe.android.paymentsheet.ui.SelectSavedPaymentMethodsInteractor;
import com.stripe.android.paymentsheet.verticalmode.CurrencyOption;
import com.stripe.android.paymentsheet.verticalmode.ManageScreenInteractor;
import com.stripe.android.paymentsheet.verticalmode.VerticalModeFormInteractor;
import com.stripe.android.uicore.forms.FormFieldEntry;
import com.stripe.android.view.AuthActivityStarterHost;

import java.util.List;

import kotlin.jvm.functions.Function1;

import org.json.JSONObject;

// Single-argument callback whose body is chosen by {@code selector}; {@code target} is the captured receiver.
public final class CallbackDispatcher implements Function1<Object, Object> {
    /**
     * Chooses the branch in invoke. It is never checked: a value outside 0 to 28, including a
     * negative one, does not fail but runs the default branch, so 29 and 99 both end in
     * VerticalModeFormUIKt.c.
     */
    public final int selector;
    /**
     * First argument for the chosen call, kept as Object and cast only inside invoke. Its required
     * type depends on selector: a CurrencySelectorViewModel for 0, a JSONObject for 8, a Uri for
     * 11. A mismatched target and selector are accepted here and throw ClassCastException only
     * when invoke runs.
     */
    public final Object target;

    /**
     * Parameters come receiver first, selector second. Nothing is validated, so each call site
     * must pair the selector with a target of the type its case casts to.
     */
    public CallbackDispatcher(Object target, int selector) {
        this.selector = selector;
        this.target = target;
    }

    @Override
    public final Object invoke(Object obj) {
        // Every case has one shape: cast this.target, cast obj, call one method with them in that
        // order and return its result unchanged. Casting null succeeds, so a null target or
        // argument reaches the callee as null.
        switch (this.selector) {
            case 0:
                return Checkout.selectCurrency((CurrencySelectorViewModel) this.target, (CurrencyOption) obj);
            case 1:
                return com.stripe.android.common.spms.DefaultCvcFormHelper.a((DefaultCvcFormHelper) this.target, (FormFieldEntry) obj);
            case 2:
                return com.stripe.android.common.spms.DefaultSavedPaymentMethodLinkFormHelper.a((DefaultSavedPaymentMethodLinkFormHelper) this.target, (InlineSignupViewState) obj);
            case 3:
                return com.stripe.android.common.taptoadd.TapToAddActivity.n((TapToAddActivity) this.target, (TapToAddNavigator.Action) obj);
            case 4:
                return com.stripe.android.common.taptoadd.ui.DefaultTapToAddCardAddedInteractor.Factory.b((DefaultTapToAddCardAddedInteractor.Factory) this.target, (com.stripe.android.paymentsheet.model.PaymentSelection.Saved) obj);
            case 5:
                return com.stripe.android.common.taptoadd.ui.DefaultTapToAddConfirmationInteractor.a((DefaultTapToAddConfirmationInteractor) this.target, (CvcFormHelper.State) obj);
            case 6:
                return com.stripe.android.common.taptoadd.ui.TapToAddNavigator.Screen.CardAdded.d((TapToAddNavigator.Screen.CardAdded) this.target, (TapToAddCardAddedInteractor.State) obj);
            case 7:
                return com.stripe.android.common.taptoadd.ui.TapToAddNavigator.Screen.Confirmation.c((TapToAddNavigator.Screen.Confirmation) this.target, (TapToAddConfirmationInteractor.State) obj);
            case 8:
                // Here the captured value is a JSONObject rather than a helper instance, so one
                // callback reuses that same object for every String it is passed.
                return com.stripe.android.core.model.parsers.StripeErrorJsonParser.a((JSONObject) this.target, (String) obj);
            case 9:
                return ((com.stripe.android.core.networking.SendAnalyticsRequestV2Worker.Companion) null).a((com.stripe.android.core.networking.AnalyticsRequestV2Storage) this.target, (Context) obj);
            // Selectors 10, 11, 15 and 21 capture a data value (a failed result, a Uri, a
            // completed result, a session) instead of an owning object, and apply it to each state
            // or intent passed in.
            case 10:
                return com.stripe.android.financialconnections.FinancialConnectionsSheetViewModel.c((FinancialConnectionsSheetActivityResult.Failed) this.target, (FinancialConnectionsSheetState) obj);
            case 11:
                return com.stripe.android.financialconnections.FinancialConnectionsSheetViewModel.b((Uri) this.target, (FinancialConnectionsSheetState) obj);
            case 12:
                return com.stripe.android.financialconnections.features.networkinglinkloginwarmup.NetworkingLinkLoginWarmupScreenKt.l((NetworkingLinkLoginWarmupState) this.target, (w_2) obj);
            // Selectors 13, 20 and 28 share a shape, an activity as target and an e.w_2 argument;
            // only the called method differs.
            case 13:
                return com.stripe.android.link.LinkActivity.k((LinkActivity) this.target, (e.w_2) obj);
            case 14:
                return com.stripe.android.link.LinkActivity.j((LinkActivityViewModel) this.target, (d1_2) obj);
            case 15:
                return com.stripe.android.link.LinkControllerInteractor.a((LinkActivityResult.Completed) this.target, (LinkControllerInteractor.State) obj);
            // Selectors 16 and 17 accept the same PaymentSelection argument type but route it to
            // the embedded content helper and the form interactor factory respectively.
            case 16:
                return com.stripe.android.paymentelement.embedded.content.DefaultEmbeddedContentHelper.h((DefaultEmbeddedContentHelper) this.target, (PaymentSelection) obj);
            case 17:
                return com.stripe.android.paymentelement.embedded.form.EmbeddedFormInteractorFactory.c((EmbeddedFormInteractorFactory) this.target, (PaymentSelection) obj);
            case 18:
                return com.stripe.android.paymentelement.embedded.form.FormActivity.m((EmbeddedNavigator.Screen.Form) this.target, (d1_2) obj);
            // Selectors 19 and 25 take the same ManageScreenInteractor.State argument; 19 sends it
            // to the embedded sheet's manage screen and 25 to the payment sheet's.
            case 19:
                return com.stripe.android.paymentelement.embedded.sheet.EmbeddedNavigator.Screen.ManageAll.a((EmbeddedNavigator.Screen.ManageAll) this.target, (ManageScreenInteractor.State) obj);
            case 20:
                return com.stripe.android.paymentelement.embedded.sheet.EmbeddedSheetActivity.r((EmbeddedSheetActivity) this.target, (e.w_2) obj);
            case 21:
                return com.stripe.android.payments.bankaccount.ui.CollectBankAccountViewModel.b((FinancialConnectionsSession) this.target, (StripeIntent) obj);
            case 22:
                return com.stripe.android.payments.core.authentication.threeds2.Stripe3DS2NextActionHandler.a((Stripe3DS2NextActionHandler) this.target, (AuthActivityStarterHost) obj);
            case 23:
                return ((com.stripe.android.payments.core.injection.NextActionHandlerModule.Companion) null).a((D8.a_2) this.target, (AuthActivityStarterHost) obj);
            case 24:
                return com.stripe.android.paymentsheet.navigation.PaymentSheetScreen.CvcRecollection.c((PaymentSheetScreen.CvcRecollection) this.target, (CvcCompletionState) obj);
            case 25:
                return com.stripe.android.paymentsheet.navigation.PaymentSheetScreen.ManageSavedPaymentMethods.a((PaymentSheetScreen.ManageSavedPaymentMethods) this.target, (ManageScreenInteractor.State) obj);
            case 26:
                return com.stripe.android.paymentsheet.navigation.PaymentSheetScreen.SelectSavedPaymentMethods.d((PaymentSheetScreen.SelectSavedPaymentMethods) this.target, (SelectSavedPaymentMethodsInteractor.State) obj);
            case 27:
                // The cast to the raw List checks only that obj is a List. Its elements are not
                // checked here, so wrong element types surface only where the callee reads them.
                return com.stripe.android.paymentsheet.paymentdatacollection.ach.USBankAccountFormViewModel.d((USBankAccountFormViewModel) this.target, (List) obj);
            case 28:
                return com.stripe.android.paymentsheet.paymentdatacollection.bacs.BacsMandateConfirmationActivity.q((BacsMandateConfirmationActivity) this.target, (e.w_2) obj);
            // Reached by selector 29 and by any value not listed above. An unlisted selector lands
            // here and throws ClassCastException at these casts unless target and argument happen
            // to fit.
            default:
                return com.stripe.android.paymentsheet.verticalmode.VerticalModeFormUIKt.c((VerticalModeFormInteractor) this.target, (FormFieldValues) obj);
        }
    }
}
