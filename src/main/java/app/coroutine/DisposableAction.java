/*
 * Undoes one registration when its disposable handle is disposed, with the id choosing how the two
 * stored objects are read and what is removed. Most cases remove one entry from a collection or
 * unregister a callback. Others clear a pending interaction after emitting a follow-up value, or
 * count down a shared counter and detach view listeners when it reaches zero.
 */
package app.coroutine;

import android.content.Context;
import android.view.View;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class DisposableAction implements d0.H_2 {
    public final Object first;

    public final Object second;

    public final int id;

    public DisposableAction(final int id, final Object first, final Object second) {
        this.id = id;
        this.first = first;
        this.second = second;
    }

    // Undoes the registration selected by id.
    @Override
    public final void dispose() {
        switch (this.id) {
            case 0:
                ((EffectStateHolder) this.first).pendingItems.j((RunningAnimation) this.second);
                break;
            case 1:
                ((AnimatableValue) this.first).children.remove((AnimatableValue) this.second);
                break;
            case 2:
                final AnimatableValue owner = (AnimatableValue) first;
                // Reads the holder's current entry at dispose time rather than at construction, so
                // whichever entry is current then is removed; a null entry leaves the set
                // untouched.
                TrackedStateEntry entry = (TrackedStateEntry) ((TrackedStateHolder) second).current.getValue();
                if (entry != null) {
                    owner.trackedStates.remove(entry.state);
                }
                break;
            case 3:
                ((AnimatableValue) this.first).trackedStates.remove((TrackedState) this.second);
                break;
            case 4:
                final H.L0_2 attachHolder = (H.L0_2) this.first;
                final View view = (View) this.second;
                // Counts down shared attachments. Only the dispose that brings u to zero clears
                // the view's two settings and removes the listener: with u at 2, the first dispose
                // leaves everything in place.
                final int remaining = attachHolder.u - 1;
                attachHolder.u = remaining;
                if (remaining == 0) {
                    S1.M_2.c(view, null);
                    S1.V_2.r(view, null);
                    view.removeOnAttachStateChangeListener(attachHolder.v);
                    break;
                }
                break;
            case 5:
                ((K.a0_2) this.first).c.j(this.second);
                break;
            case 6:
                final d0.a0_2 interactionState = (d0.a0_2) this.first;
                final F.n interaction = (F.n) interactionState.getValue();
                // Acts only while an interaction is pending: it emits an F.m wrapping it to the
                // source, if there is one, then resets the state to null, so a later dispose does
                // nothing.
                if (interaction != null) {
                    final F.m next = new F.m(interaction);
                    F.k_2 source = (F.k_2) this.second;
                    if (source != null) {
                        ((F.l_2) source).b(next);
                    }
                    interactionState.setValue(null);
                }
                break;
            case 7:
                ((O.y0_2) this.first).c.remove((Function1<Object, Object>) this.second);
                break;
            case 8:
                ((Context) this.first).getApplicationContext().unregisterComponentCallbacks((S0.P_2) this.second);
                break;
            case 9:
                ((Context) this.first).getApplicationContext().unregisterComponentCallbacks((S0.Q_2) this.second);
                break;
            case 10:
                ((Y3.k_2) this.first).D.j.b((a4.l_2) this.second);
                break;
            case 11:
                // Takes the list held at dispose time and hands each item to the state's b in list
                // order.
                for (Y3.k_2 item : (List<Y3.k_2>) ((d0.U0) this.first).getValue()) {
                    ((a4.i_2) this.second).getState().b(item);
                }
                break;
            case 12:
                ((g.b_2) this.first).b((f.e_2) this.second);
                break;
            default:
                ((g.b_2) this.first).b((f.g_2) this.second);
                break;
        }
    }
}
