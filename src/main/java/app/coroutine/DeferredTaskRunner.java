/*
 * Runs one of three deferred actions, chosen by id, when invoked with no arguments: restarting a
 * running animation toward new endpoints, opening a URI in a custom tab and scheduling a delayed
 * follow-up, or combining three state flows through a three-argument function. The four Object
 * fields are cast according to id, so the constructor and id used must match the case.
 */
package app.coroutine;

import Z7.h1_2;
import Z7.o1_2;

import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.stripe.android.uicore.utils.StateFlowsKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class DeferredTaskRunner implements Function0<Object> {
	public final Object first;

	public final Object second;

	public final Object third;

	public final Object fourth;

	public final int id;

	public DeferredTaskRunner(final Number initialValue, final RunningAnimation animation, final Number targetValue, final AnimationConfig config) {
		this.id = 0;
		this.first = initialValue;
		this.second = animation;
		this.third = targetValue;
		this.fourth = config;
	}

	/**
	 * The second parameter is stored in third and the third in second; the default branch reads
	 * them back so the flows reach g in argument order.
	 */
	public DeferredTaskRunner(final Object first, final Object third, final Object second, final Object fourth, final int id) {
		this.id = id;
		this.first = first;
		this.third = third;
		this.second = second;
		this.fourth = fourth;
	}

	@Override
	public final Object invoke() {
		switch (this.id) {
			case 0:
				final Number initialValue = (Number) this.first;
				final RunningAnimation animation = (RunningAnimation) this.second;
				final Number targetValue = (Number) this.third;
				final AnimationConfig config = (AnimationConfig) this.fourth;
				// Rebuilds only when an endpoint differs by equals, which also compares boxed
				// types: an Integer 1 against a Float 1.0 counts as different and triggers a
				// rebuild.
				if (!initialValue.equals(animation.initialValue) || !targetValue.equals(animation.targetValue)) {
					animation.initialValue = initialValue;
					animation.targetValue = targetValue;
				animation.animation = new TargetAnimation(config, animation.converter, initialValue, targetValue, null);
				animation.owner.active.setValue(Boolean.TRUE);
				animation.isFinished = false;
				animation.restartRequested = true;
			}
			return kotlin.Unit.INSTANCE;
			case 1:
				final String browserName = (String) this.first;
				final androidx.recyclerview.widget.n0_2 callback = (androidx.recyclerview.widget.n0_2) this.second;
				final androidx.fragment.app.O_2 activity = (androidx.fragment.app.O_2) this.third;
				final o1_2 pollingLoop = (o1_2) this.fourth;
				try {
					// A failure anywhere in parsing, building or launching is caught below, which
					// clears the loop's Y flag and passes the error to the callback instead of
					// null.
					final Uri uri = Uri.parse(browserName);
					final R0.d0_2 builder = new R0.d0_2();
					builder.c.putExtra("android.support.customtabs.extra.TITLE_VISIBILITY", 1);
					builder.c.putExtra("android.support.customtabs.extra.ENABLE_URLBAR_HIDING", true);
					builder.b().a(activity, uri);
					// The follow-up runs on the main looper 60000 ms later and is scheduled only
					// after the launch call returns normally.
					new Handler(Looper.getMainLooper()).postDelayed(new h1_2(pollingLoop, 0), 60000L);
					callback.Q(null);
				} catch (final Exception e) {
					pollingLoop.Y = false;
					callback.Q(d8.f_2.a(e, "Failed"));
				}
				return kotlin.Unit.INSTANCE;
			default:
				return StateFlowsKt.g((Function3<Object, Object, Object, Object>) this.first, (kotlinx.coroutines.flow.StateFlow) this.third, (kotlinx.coroutines.flow.StateFlow) this.second, (kotlinx.coroutines.flow.StateFlow) this.fourth);
		}
	}
}
