/*
 * Runs one small action, chosen by an integer kind, on a single captured target, which makes one
 * callable type serve many unrelated call sites. Each call reads kind, casts targetRef to the type
 * that kind expects, and then reads, updates, releases or builds something from it. Depending on
 * the branch, the result is a computed value, the target itself, a new object, true, or Unit.
 * Nothing is shared between calls except the two constructor values.
 */
@file:OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)

package app.coroutine

import android.app.Activity
import android.app.RemoteAction
import android.content.Context
import android.view.View
import android.view.inputmethod.BaseInputConnection
import android.view.inputmethod.InputMethodManager

import actions.ActionRegistry
import androidx.appcompat.widget.m1_2
import androidx.lifecycle.Lifecycle
import animation.Builder
import animation.ScrollAnimation
import binding.Binding
import binding.Mapper
import binding.Normalizer
import binding.Source
import drawer.Drawer
import drawer.DrawerOpener
import editor.Editor
import format.Formatter
import inset.Inset
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.PolymorphicSerializer
import kotlinx.serialization.descriptors.PolymorphicKind
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildSerialDescriptor
import layer.Layer
import model.ItemSource
import model.SizeValue
import model.Sizable
import overlay.Overlay
import playback.AnimationHost
import plugin.InputConnectionHolder
import plugin.Listener
import plugin.PluginDispatcher
import registry.StateRegistry
import scroll.ScrollController
import scrolling.ScrollResolver
import scrolling.ScrollSource
import selection.Bounds
import selection.BuilderLambda
import selection.SelectionHolder
import selection.SelectionKey
import share.FileProviderHelper
import state.DrawerState
import state.FocusState
import tiles.Chip
import tiles.Tile

/** Runs one of several actions on the captured [targetRef], chosen by [kind]. */
class SwitchLambda(
    val targetRef: Any?,
    val kind: Int,
) : () -> Any? {
    /**
     * Each branch casts targetRef to its own type, so a kind paired with the wrong target throws
     * ClassCastException when invoked. Any kind outside 0 to 28 goes to the final branch. Branches
     * that end in an assignment or an if without else return Unit.
     */
    override fun invoke(): Any? = when (kind) {
        0 -> AnimationCore.forContext(
            (targetRef as kotlinx.coroutines.CoroutineScope).coroutineContext,
        )
        1 -> (targetRef as AnimatedStateHolder).let {
            val animatable = it.animatable
            // A holder without an animatable reads 0L instead of a state value.
            it.value = if (animatable != null) animatable.state.value else 0L
        }
        2 -> (targetRef as SelectionHolder).let {
            val sel = StateRegistry.resolve(it, SelectionKey.instance)
            it.selection = sel
            // Bounds is copied edge by edge from the resolved selection, and a null selection
            // clears bounds as well, so the two fields always change together.
            it.bounds = if (sel != null) Bounds(sel.left, sel.top, sel.right, sel.bottom) else null
        }
        3 -> ScrollResolver.resolve((targetRef as ScrollSource).source())
        4 -> (targetRef as m1_2).let { sc ->
            // Prefer the activity when present, otherwise fall back to the context.
            val activity = sc.b as Activity?
            FileProviderHelper.authority((activity ?: sc.a as Context).packageName, ".flutter.share_provider")
        }
        5 -> (targetRef as AnimationHost).current().frames
        6 -> (targetRef as Overlay).let { o ->
            val h = o.handle
            // An overlay with no handle does nothing, and the branch still returns Unit.
            if (h != null) {
                StateRegistry.release(h)
            }
        }
        // Kinds 7 and 10 return the same reference after checking its type through the cast, while
        // kind 8 returns it with no check at all.
        7 -> targetRef as Layer
        8 -> targetRef
        9 -> (targetRef as Editor).let {
            // The negated flag is passed, so a read-only editor sends false and an editable one
            // sends true.
            it.onChange(!it.readOnly)
            Unit
        }
        10 -> targetRef as Inset
        11 -> (targetRef as Builder).build()
        12 -> ScrollAnimation((targetRef as ScrollController), 0f)
        13 -> SizeValue((targetRef as Sizable).size())
        14 -> (targetRef as Formatter).format()
        15 -> (targetRef as FocusState).close()
        16 -> ActionRegistry.register(targetRef as RemoteAction)
        17 -> (targetRef as Drawer).let {
            // A drawer that is not visible returns CLOSED at once, and the opener is never called.
            if (!it.visible) DrawerState.CLOSED else DrawerOpener.open(it)
        }
        18 -> {
            // The primary must be a View, because its context is what provides the input method
            // service.
            val plugin = (targetRef as PluginDispatcher).primary as View
            plugin.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        }
        19 -> (targetRef as InputConnectionHolder).let {
            // false creates the connection in non-full-editor mode.
            BaseInputConnection(it.view, false)
        }
        20 -> (targetRef as Tile).let {
            // The anchor is cleared first, and then detach, unbind and release run in that order.
            // Kind 21 does the same steps for a Chip, and both return true.
            it.anchor = null
            StateRegistry.detach(it)
            StateRegistry.unbind(it)
            StateRegistry.release(it)
            true
        }
        21 -> (targetRef as Chip).let {
            it.anchor = null
            StateRegistry.detach(it)
            StateRegistry.unbind(it)
            StateRegistry.release(it)
            true
        }
        22 -> (targetRef as Y3.k_2).let {
            val entry = it.D
            // The entry must already be on the back stack and must not be destroyed. If either
            // check fails, IllegalStateException is thrown with the message shown, before any
            // lookup runs.
            check(entry.i) {
                "You cannot access the NavBackStackEntry's SavedStateHandle until it is added to " +
                    "the NavController's back stack (i.e., the Lifecycle of the NavBackStackEntry " +
                    "reaches the CREATED state)."
            }
            check(entry.j.d != Lifecycle.State.DESTROYED) {
                "You cannot access the NavBackStackEntry's SavedStateHandle after the " +
                    "NavBackStackEntry is destroyed."
            }
            M6.f_2.b(entry.a, entry.m_2.value, 4).a(c4.b_2::class).a
        }
        // Kind 23 maps each item through the default mapper, while kind 24 passes the default
        // normalizer to the source's own map.
        23 -> (targetRef as Source).items().map(Mapper.DEFAULT)
        24 -> (targetRef as ItemSource).map(Normalizer.DEFAULT)
        25 -> (targetRef as Binding).let {
            // A binding without a key is left untouched. With a key, its listeners go with a new
            // Listener(17), and any session handler is closed with a null second argument.
            if (it.key != null) {
                q9.m.o0(it.listeners, Listener(17))
                val sess = it.session
                if (sess != null) {
                    sess.handler?.close(sess, null)
                }
            }
        }
        26 -> (targetRef as PolymorphicSerializer<*>).let {
            // The descriptor is open-polymorphic and has no type parameters, and its contents come
            // from a BuilderLambda built with this serializer and kind 26.
            val descriptor = buildSerialDescriptor(
                "kotlinx.serialization.Polymorphic",
                PolymorphicKind.OPEN,
                *arrayOf<SerialDescriptor>(),
                builder = BuilderLambda(it, 26),
            )
            ca.b_2(descriptor, it.baseClass)
        }
        27 -> {
            (targetRef as androidx.lifecycle.g_2).b = null
            Unit
        }
        28 -> androidx.lifecycle.b0_2.g(
            (targetRef as androidx.lifecycle.m0_2),
        )
        else -> (targetRef as ca.h_2).let {
            ea.P_2.f(it, it.k)
        }
    }
}
