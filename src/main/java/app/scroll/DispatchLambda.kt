/*
 * Packs several unrelated callbacks into one function class. The constructor stores up to five
 * captured objects and a kind, and invoke casts them back to the types that kind expects. Kind 0
 * merges queued scroll deltas during an animation, 1 draws a text cursor, 2 fills text-input
 * session parameters and 3 reports back-stack entries. Kinds 4 and 5 forward to external
 * factories, and any other kind registers a result launcher. Callers must pass the fields in the
 * order the chosen kind casts them, or invoke throws ClassCastException.
 */
package app.scroll

import android.content.Context
import android.os.Bundle

import callbacks.ValueCallback
import com.stripe.android.challenge.confirmation.ConfirmationChallengeBridgeHandler
import com.stripe.android.challenge.confirmation.IntentConfirmationChallengeUIKt
import com.stripe.android.challenge.confirmation.b_2
import com.stripe.android.lpmfoundations.paymentmethod.PaymentMethodMetadata
import com.stripe.android.paymentsheet.CustomerStateHolder
import com.stripe.android.paymentsheet.repositories.PaymentMethodMessagePromotionsHelper
import com.stripe.android.paymentsheet.verticalmode.BankFormInteractor
import com.stripe.android.paymentsheet.verticalmode.DefaultPaymentMethodVerticalLayoutInteractor
import com.stripe.android.paymentsheet.viewmodels.BaseSheetViewModel
import contract.ResultContract
import drawing.DrawingUtils
import editor.CursorState
import editor.NodeHolder
import editor.SessionParams
import effects.DisposeAction
import geometry.Bounds
import graphics.StrokeBrush
import launcher.LauncherHolder
import navigation.BackStackEntry
import navigator.EntryListener
import node.NodeDrawScope
import node.NodeLocals
import platform.LocalService
import platform.Locals
import registry.ResultRegistry
import runtime.MutableValue
import text.ImeSettings
import text.OffsetTranslator
import text.TextValue
import textinput.CursorDefaults
import textinput.InputState

import java.util.ArrayList
import kotlin.jvm.internal.Ref
import kotlin.math.floor
import kotlin.math.round

// One callback class for several captured blocks; `kind` selects which one runs.
class DispatchLambda(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val fourth: Any?,
    @JvmField val fifth: Any?,
    @JvmField val kind: Int
) : (Any?) -> Any? {

    /**
     * Puts the visited flag into fifth and shifts the other arguments forward, matching the
     * positions that kind 3 casts back.
     */
    constructor(
        visited: Ref.BooleanRef,
        entries: ArrayList<Any?>,
        nextIndex: Ref.IntRef,
        listener: EntryListener,
        args: Bundle
    ) : this(entries, nextIndex, listener, args, visited, 3)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(o: Any?): Any? {
        when (kind) {
            // FlingLoop calls this per animation frame with the current value. It returns true
            // only when a delta was polled. With nothing queued, the refs stay untouched.
            0 -> {
                val scrollState = first as AnimatedStateHolder
                val lastDeltaRef = second as Ref.ObjectRef<ScrollDelta>
                val targetRef = third as Ref.FloatRef
                val scrollLogic = fourth as ScrollLogic
                val movedRef = fifth as Ref.BooleanRef
                val floatValue = o as Float
                val pending = AnimatedStateHolder.pollDelta(scrollState.deltaChannel as EventChannel)
                if (pending != null) {
                    scrollState.recordDelta(pending)
                    // Merging keeps every delta that arrives mid-animation, so the target reflects
                    // their sum rather than only the latest.
                    val merged = lastDeltaRef.element.merge(pending)
                    lastDeltaRef.element = merged
                    targetRef.element = scrollLogic.toAxisValue(scrollLogic.adjustOffset(merged.offset))
                    // Setting moved tells FlingLoop to run another round toward the new target. A
                    // target that differs from the current value by a near-zero amount leaves it
                    // false.
                    movedRef.element = !ScrollMath.isNearZero(targetRef.element - floatValue)
                }
                return pending != null
            }
            1 -> {
                val cursorState = first as CursorState
                val offsetTranslator = second as OffsetTranslator
                val textValue = third as TextValue
                val inputState = fourth as InputState
                val brush = fifth as StrokeBrush
                val scope = o as NodeDrawScope
                // Content is drawn first so the cursor lands on top. When the blink alpha is 0
                // only the content is drawn.
                scope.drawContent()
                val alpha = cursorState.alphaAnim.currentValue()
                if (alpha != 0.0f) {
                    val selection = textValue.selection
                    // The high 32 bits of the packed selection hold the offset used for the caret,
                    // mapped into transformed text. With no layout the caret falls back to an
                    // all-zero rectangle.
                    val transformedOffset = offsetTranslator.originalToTransformed((selection shr 32).toInt())
                    val layoutHolder = inputState.layoutHolder()
                    val cursorRect = if (layoutHolder != null) {
                        layoutHolder.layout.cursorBounds(transformedOffset)
                    } else {
                        Bounds(0.0f, 0.0f, 0.0f, 0.0f)
                    }
                    // Floored to whole pixels and kept at 1 or more, so a sub-pixel thickness
                    // still draws.
                    var thickness = floor(scope.toPx(CursorDefaults.THICKNESS))
                    if (thickness < 1.0f) {
                        thickness = 1.0f
                    }
                    val left = cursorRect.left
                    var half = thickness / 2
                    var x = left + half
                    // The canvas width is a float stored in the high 32 bits of the packed size. x
                    // is clamped to the range from half to width minus half, and half is reused to
                    // hold the clamped value.
                    val maxX = Float.fromBits((scope.canvasScope.size() shr 32).toInt()) - half
                    if (x > maxX) {
                        x = maxX
                    }
                    if (!(x < half)) {
                        half = x
                    }
                    // Odd widths are centred on a half pixel so the line stays sharp.
                    val centerX = if (thickness.toInt() % 2 == 1) {
                        floor(half) + 0.5f
                    } else {
                        round(half)
                    }
                    val top = cursorRect.top
                    // Offsets pack x in the high 32 bits and y in the low 32 bits. The line runs
                    // vertically from (centerX, top) to (centerX, bottom).
                    val start = (top.toRawBits().toLong() and 0xffffffffL) or (centerX.toRawBits().toLong() shl 32)
                    val bottom = cursorRect.bottom
                    DrawingUtils.drawLine(
                        scope, brush, start,
                        (centerX.toRawBits().toLong() shl 32) or (bottom.toRawBits().toLong() and 0xffffffffL),
                        thickness, alpha, 432
                    )
                }
                return Unit
            }
            2 -> {
                val textValue = first as TextValue
                val holder = second as NodeHolder
                val imeSettings = third as ImeSettings
                val valueCallback = fourth as ValueCallback
                val actionCallback = fifth as Function1<Any?, Any?>
                val params = o as SessionParams
                // Text value, IME settings and both callbacks are always copied. The two configs
                // and the service come from the node and are null when the holder has none.
                val node = holder.node
                params.value = textValue
                params.imeSettings = imeSettings
                params.valueCallback = valueCallback
                params.actionCallback = actionCallback
                params.primaryConfig = node?.primaryConfig
                params.secondaryConfig = node?.secondaryConfig
                params.service = if (node != null) NodeLocals.currentValueOf(node, Locals.SERVICE) as LocalService? else null
                return Unit
            }
            3 -> {
                val visited = fifth as Ref.BooleanRef
                val entries = first as ArrayList<Any?>
                val nextIndex = second as Ref.IntRef
                val listener = third as EntryListener
                val args = fourth as Bundle
                val entry = o as BackStackEntry
                visited.element = true
                // The entries from nextIndex up to and including this entry are reported, and
                // nextIndex moves past them. Example: nextIndex 0 and entry at 2 report entries 0
                // to 2 and set nextIndex to 3. An unknown entry reports an empty list and leaves
                // nextIndex alone. An index below nextIndex makes subList throw.
                val index = entries.indexOf(entry)
                val added: List<Any?>
                if (index != -1) {
                    val end = index + 1
                    added = entries.subList(nextIndex.element, end)
                    nextIndex.element = end
                } else {
                    added = emptyList()
                }
                listener.onEntry(entry.destination, args, entry, added)
                return Unit
            }
            4 -> return IntentConfirmationChallengeUIKt.a(
                first as Function1<Any?, Any?>, second as Function0<Any?>,
                third as ConfirmationChallengeBridgeHandler, fourth as String, fifth as String, o as Context
            )
            5 -> return DefaultPaymentMethodVerticalLayoutInteractor.Companion.f(
                first as BaseSheetViewModel,
                second as PaymentMethodMetadata, third as CustomerStateHolder, fourth as BankFormInteractor,
                fifth as PaymentMethodMessagePromotionsHelper, o as String
            )
            else -> {
                val holder = first as LauncherHolder
                val registry = second as ResultRegistry
                val key = third as String
                val contract = fourth as ResultContract
                val state = fifth as MutableValue
                // Stores the launcher registered for the key and contract on the holder. The
                // returned DisposeAction is built from the same holder.
                holder.launcher = registry.register(key, contract, b_2(state, 8))
                return DisposeAction(holder, 7)
            }
        }
    }
}
