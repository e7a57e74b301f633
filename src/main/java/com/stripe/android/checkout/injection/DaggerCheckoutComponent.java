/*
 * Builds the checkout dependency graph by hand. The factory checks the Application, creates fresh
 * module instances and passes them to CheckoutComponentImpl. The constructor stores the modules
 * and then wires a provider chain from the application to a Context and on to the payment
 * configuration, which the publishable key and account id suppliers read. Each public getter
 * assembles a new object on every call from these pieces, so repositories, executors and analytics
 * factories are not shared between calls. Getters depend on the providers set in initialize, so
 * they work only after construction has finished.
 */
package com.stripe.android.checkout.injection;

import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

import android.app.Application;
import android.content.Context;

import com.stripe.android.common.di.ApplicationIdModule_ProvideApplicationIdFactory;
import com.stripe.android.common.di.ElementsSessionClientParamsModule_ProvideElementsSessionClientParamsFactory;
import com.stripe.android.common.di.MobileSessionIdModule;
import com.stripe.android.common.di.MobileSessionIdModule_MobileSessionIdProviderFactory;
import com.stripe.android.core.Logger;
import com.stripe.android.core.injection.CoreCommonModule;
import com.stripe.android.core.injection.CoreCommonModule_ProvideLoggerFactory;
import com.stripe.android.core.injection.CoroutineContextModule;
import com.stripe.android.core.injection.CoroutineContextModule_ProvideWorkContextFactory;
import com.stripe.android.core.injection.StripeNetworkClientModule;
import com.stripe.android.core.injection.StripeNetworkClientModule_ProvideStripeNetworkClientFactory;
import com.stripe.android.core.networking.AnalyticsRequestExecutor;
import com.stripe.android.core.networking.DefaultAnalyticsRequestExecutor;
import com.stripe.android.core.networking.StripeNetworkClient;
import com.stripe.android.networking.PaymentAnalyticsRequestFactory;
import com.stripe.android.payments.core.injection.PaymentConfigurationModule;
import com.stripe.android.payments.core.injection.PaymentConfigurationModule_ProvidePaymentConfigurationFactory;
import com.stripe.android.payments.core.injection.PaymentConfigurationModule_ProvidePublishableKeyFactory;
import com.stripe.android.payments.core.injection.PaymentConfigurationModule_ProvideStripeAccountIdFactory;
import com.stripe.android.paymentsheet.repositories.CheckoutSessionRepository;
import com.stripe.android.paymentsheet.repositories.ElementsSessionClientParams;

import java.util.Objects;

import kotlin.jvm.functions.Function0;

public final class DaggerCheckoutComponent {

    public static final class CheckoutComponentImpl implements CheckoutComponent {
        /**
         * Set in initialize from the context provider; read by both the publishable key and
         * account id suppliers.
         */
        Provider providePaymentConfigurationProvider;
        private final Application application;
        private final CheckoutComponentImpl checkoutComponentImpl;
        Provider provideContextProvider;
        private final CoroutineContextModule coroutineContextModule;
        Provider applicationProvider;

        /**
         * Calls the module with the stored Application directly rather than through
         * provideContextProvider, so each call yields the module's result afresh.
         */
        public Context context() {
            return CheckoutModule_ProvideContextFactory.provideContext(this.application);
        }

        public ElementsSessionClientParams elementsSessionClientParams() {
            // Combines the application id from namedString with the mobile session id provider,
            // which initialize must already have set.
            return ElementsSessionClientParamsModule_ProvideElementsSessionClientParamsFactory.provideElementsSessionClientParams(namedString(), this.mobileSessionIdProvider);
        }

        public DefaultAnalyticsRequestExecutor defaultAnalyticsRequestExecutor() {
            // A new executor per call, each with its own logger and the work context from the
            // coroutine module.
            return new DefaultAnalyticsRequestExecutor(logger(), CoroutineContextModule_ProvideWorkContextFactory.provideWorkContext(this.coroutineContextModule));
        }

        Provider mobileSessionIdProvider;

        public CheckoutComponentImpl(PaymentConfigurationModule paymentConfigurationModule, StripeNetworkClientModule stripeNetworkClientModule, MobileSessionIdModule mobileSessionIdModule, CoreCommonModule coreCommonModule, CoroutineContextModule coroutineContextModule, Application application) {
            this.checkoutComponentImpl = this;
            this.application = application;
            this.stripeNetworkClientModule = stripeNetworkClientModule;
            this.coreCommonModule = coreCommonModule;
            this.coroutineContextModule = coroutineContextModule;
            this.paymentConfigurationModule = paymentConfigurationModule;
            // Runs last, so the module fields are already stored. It fills the provider fields
            // that the getters read; skipping it would leave them null.
            initialize(paymentConfigurationModule, stripeNetworkClientModule, mobileSessionIdModule, coreCommonModule, coroutineContextModule, application);
        }

        @Override
        public CheckoutSessionRepository getCheckoutSessionRepository() {
            // Both trailing arguments share the type Function0, publishable key first and account id
            // second. Swapping them would still compile.
            return new CheckoutSessionRepository(elementsSessionClientParams(), stripeNetworkClient(), namedFunction0OfString(), namedFunction0OfString2());
        }

        @Override
        public AnalyticsRequestExecutor getAnalyticsRequestExecutor() {
            return defaultAnalyticsRequestExecutor();
        }

        @Override
        public PaymentAnalyticsRequestFactory getPaymentAnalyticsRequestFactory() {
            // Takes only the publishable key supplier, not the account id, plus the fixed product
            // usage tokens from the module.
            return new PaymentAnalyticsRequestFactory(context(), namedFunction0OfString(), CheckoutModule_ProvideProductUsageTokensFactory.provideProductUsageTokens());
        }

        public Logger logger() {
            // The logging flag comes straight from CheckoutModule instead of the enabled-logging
            // factory.
            return CoreCommonModule_ProvideLoggerFactory.provideLogger(this.coreCommonModule, CheckoutModule.INSTANCE.provideEnabledLogging());
        }

        private final StripeNetworkClientModule stripeNetworkClientModule;

        private final PaymentConfigurationModule paymentConfigurationModule;

        public Function0<Object> namedFunction0OfString() {
            // Both this and namedFunction0OfString2 pass the same payment configuration provider,
            // differing only in which module method they call.
            return PaymentConfigurationModule_ProvidePublishableKeyFactory.providePublishableKey(this.paymentConfigurationModule, this.providePaymentConfigurationProvider);
        }

        public Function0<Object> namedFunction0OfString2() {
            return PaymentConfigurationModule_ProvideStripeAccountIdFactory.provideStripeAccountId(this.paymentConfigurationModule, this.providePaymentConfigurationProvider);
        }

        private final CoreCommonModule coreCommonModule;

        private void initialize(PaymentConfigurationModule paymentConfigurationModule, StripeNetworkClientModule stripeNetworkClientModule, MobileSessionIdModule mobileSessionIdModule, CoreCommonModule coreCommonModule, CoroutineContextModule coroutineContextModule, Application application) {
            // The session id provider is independent of the rest of the chain.
            this.mobileSessionIdProvider = MobileSessionIdModule_MobileSessionIdProviderFactory.create(mobileSessionIdModule);
            // Order matters: each provider wraps the one created before it. Application must come
            // before context, and context before payment configuration, or a null would be
            // captured.
            this.applicationProvider = InstanceFactory.create(application);
            this.provideContextProvider = CheckoutModule_ProvideContextFactory.create(this.applicationProvider);
            this.providePaymentConfigurationProvider = PaymentConfigurationModule_ProvidePaymentConfigurationFactory.create(paymentConfigurationModule, this.provideContextProvider);
        }

        public StripeNetworkClient stripeNetworkClient() {
            // Builds a fresh network client with a new logger and work context on each call, one
            // per repository built.
            return StripeNetworkClientModule_ProvideStripeNetworkClientFactory.provideStripeNetworkClient(this.stripeNetworkClientModule, logger(), CoroutineContextModule_ProvideWorkContextFactory.provideWorkContext(this.coroutineContextModule));
        }

        public String namedString() {
            return ApplicationIdModule_ProvideApplicationIdFactory.provideApplicationId(this.application);
        }
    }

    public static final class Factory implements CheckoutComponent.Factory {
        private Factory() {
        }

        @Override
        public CheckoutComponent create(Application application) {
            // A null Application fails here at once rather than deep inside a getter.
            Objects.requireNonNull(application);
            // Fresh module instances for each component; none are reused across create calls.
            return new CheckoutComponentImpl(new PaymentConfigurationModule(), new StripeNetworkClientModule(), new MobileSessionIdModule(), new CoreCommonModule(), new CoroutineContextModule(), application);
        }
    }

    private DaggerCheckoutComponent() {
    }

    /**
     * Returns a new stateless Factory each time; any number of components can be made from it.
     */
    public static CheckoutComponent.Factory factory() {
        return new Factory();
    }
}
