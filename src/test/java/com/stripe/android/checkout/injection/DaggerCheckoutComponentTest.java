/*
 * Exercises the generated checkout component and its module factories under Robolectric, which
 * supplies a real Application. The first test builds components for two applications sharing one
 * base context. It shows that the key and account id providers read each application's
 * PaymentConfiguration when invoked, not when the component is built. The other tests check that
 * the tested getters return a new instance on each call and that create rejects a null
 * application. They also check that each module factory returns what its provider yields,
 * including disabled logging and the single "Checkout" usage token.
 */
package com.stripe.android.checkout.injection;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;

import com.stripe.android.PaymentConfiguration;
import com.stripe.android.core.networking.ApiRequest;
import com.stripe.android.core.networking.DefaultAnalyticsRequestExecutor;
import com.stripe.android.networking.PaymentAnalyticsRequestFactory;
import com.stripe.android.paymentsheet.repositories.CheckoutSessionRepository;

import dagger.internal.InstanceFactory;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DaggerCheckoutComponentTest {

    /* A second application over the same base context, so that each has its own configuration. */
    static final class SecondApplication extends Application {
        /**
         * attachBaseContext is protected on ContextWrapper, so this constructor is what gives the
         * second application a base context without the framework creating it.
         */
        SecondApplication(Context base) {
            attachBaseContext(base);
        }
    }

    @Test
    public void repositoryReadsEachApplicationsConfigurationWhenCalled() {
        Application first = RuntimeEnvironment.getApplication();
        Application second = new SecondApplication(first.getBaseContext());
        // Only the first application is configured here, and it gets an account id so it can be
        // told apart from the second one's null.
        PaymentConfiguration.init(first, "pk_test_first", "acct_first");

        CheckoutSessionRepository firstRepository = DaggerCheckoutComponent.factory().create(first).getCheckoutSessionRepository();
        // Built before the second configuration exists: the providers read it only when called.
        CheckoutSessionRepository secondRepository = DaggerCheckoutComponent.factory().create(second).getCheckoutSessionRepository();
        // This runs after the second repository exists, so the assertions below pass only because
        // the providers look up the configuration on each invoke.
        PaymentConfiguration.init(second, "pk_test_second", null);

        assertEquals("pk_test_first", firstRepository.publishableKeyProvider.invoke());
        assertEquals("acct_first", firstRepository.stripeAccountIdProvider.invoke());
        assertEquals("pk_test_second", secondRepository.publishableKeyProvider.invoke());
        // The second configuration was given no account id, so its provider returns null rather
        // than the first application's value.
        assertNull(secondRepository.stripeAccountIdProvider.invoke());
        // Client params take the application id from the package name of the context the component
        // was created with.
        assertEquals(first.getPackageName(), firstRepository.clientParams.applicationId);
        assertNotNull(firstRepository.clientParams.mobileSessionId);
        // The network client's logger is off, matching the false that the module's logging
        // provider returns.
        assertFalse(firstRepository.stripeNetworkClient.logger.enabled);
        assertNotNull(firstRepository.stripeNetworkClient.workContext);
    }

    @Test
    public void everyCallBuildsNewInstances() {
        Application application = RuntimeEnvironment.getApplication();
        PaymentConfiguration.init(application, "pk_test_fresh", "acct_fresh");
        CheckoutComponent component = DaggerCheckoutComponent.factory().create(application);

        // Two calls on one component give distinct objects, so none of these bindings is scoped.
        assertNotSame(component.getCheckoutSessionRepository(), component.getCheckoutSessionRepository());
        assertNotSame(component.getAnalyticsRequestExecutor(), component.getAnalyticsRequestExecutor());
        assertTrue(component.getAnalyticsRequestExecutor() instanceof DefaultAnalyticsRequestExecutor);
        PaymentAnalyticsRequestFactory requestFactory = component.getPaymentAnalyticsRequestFactory();
        assertNotSame(requestFactory, component.getPaymentAnalyticsRequestFactory());
        // The request factory holds the very application passed to create.
        assertSame(application, requestFactory.context);
        assertEquals("pk_test_fresh", requestFactory.publishableKeyProvider.invoke());
        // The usage tokens are a one-element set holding "Checkout", the same set the module
        // provider returns.
        assertEquals(Collections.singleton("Checkout"), requestFactory.productUsageTokens);
    }

    @Test
    public void createWithoutApplicationThrows() {
        // create checks its argument eagerly, so a null application fails here, before any getter
        // is called.
        assertThrows(NullPointerException.class, () -> DaggerCheckoutComponent.factory().create(null));
    }

    @Test
    public void moduleFactoriesReturnWhatTheModuleProvides() {
        Application application = RuntimeEnvironment.getApplication();
        assertSame(application, CheckoutModule_ProvideContextFactory.create(InstanceFactory.create(application)).get());
        // The context factory accepts a nullable instance, but its get throws NullPointerException
        // when the provided value is null.
        assertThrows(NullPointerException.class, () -> CheckoutModule_ProvideContextFactory.create(InstanceFactory.createNullable(null)).get());

        // Options are built directly from a configuration object with no Application: apiKey comes
        // from the publishable key and stripeAccount from the account id.
        ApiRequest.Options options = CheckoutModule_ProvideApiRequestOptionsFactory.create(InstanceFactory.create(new PaymentConfiguration("pk_test_options", "acct_options"))).get();
        assertEquals("pk_test_options", options.apiKey);
        assertEquals("acct_options", options.stripeAccount);

        assertEquals(Boolean.FALSE, CheckoutModule_ProvideEnabledLoggingFactory.create().get());
        assertEquals(Collections.singleton("Checkout"), CheckoutModule_ProvideProductUsageTokensFactory.create().get());
    }
}
