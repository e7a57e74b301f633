/*
 * Packs many small deferred actions into one zero-argument function object whose integer kind
 * selects which action runs when it is invoked. Each instance captures only a target and an
 * argument, and invoke casts both to the types that kind expects, so a mismatched pair fails with
 * ClassCastException only when invoked, not when built. Most branches act through their target,
 * such as writing a state value, updating a back stack or opening a link, and then return Unit.
 * Some branches build and return a value instead. The secondary constructors fix the kind for
 * three call shapes, so callers there never pass a raw kind number.
 */
package app.coroutine

import android.app.Application
import android.content.Context
import android.view.textclassifier.TextClassification

import com.stripe.android.common.taptoadd.ui.DefaultTapToAddDelayInteractor
import com.stripe.android.common.taptoadd.ui.TapToAddNavigator
import com.stripe.android.core.networking.DefaultStripeNetworkClient
import com.stripe.android.core.networking.StripeRequest
import com.stripe.android.customersheet.CustomerAdapter
import com.stripe.android.customersheet.CustomerEphemeralKey
import com.stripe.android.financialconnections.features.attachpayment.AttachPaymentScreenKt
import com.stripe.android.financialconnections.navigation.bottomsheet.BottomSheetNavigator
import com.stripe.android.financialconnections.ui.FinancialConnectionsSheetNativeActivity
import com.stripe.android.googlepaylauncher.GooglePayPaymentMethodLauncherViewModel
import com.stripe.android.link.ui.inline.LinkInlineSignupKt
import com.stripe.android.link.ui.signup.SignUpScreenKt
import com.stripe.android.lpmfoundations.paymentmethod.PaymentMethodMetadata
import com.stripe.android.paymentelement.EmbeddedPaymentElement
import com.stripe.android.paymentelement.embedded.content.DefaultEmbeddedContentHelper
import com.stripe.android.payments.core.authentication.DefaultPaymentNextActionHandlerRegistry
import com.stripe.android.paymentsheet.PaymentOptionsViewModel
import com.stripe.android.paymentsheet.PaymentSheetViewModel
import com.stripe.android.paymentsheet.analytics.EventReporter

import bounds.Bounds
import changes.ChangeEvent
import changes.ChangeNotifier
import channels.ValueSink
import classification.ClassificationActions
import coroutines.Launcher
import kotlinx.coroutines.CoroutineScope
import geometry.PointValue
import input.FieldValue
import interaction.InteractionHandle
import items.EmptyItems
import layout.LayoutCoordinatesRef
import layout.LayoutLocals
import matching.TextMatcher
import modifier.AttachedNode
import modifier.OutlineNode
import navhost.StackController
import navigation.GraphBuilder
import navigation.StackEntry
import navigation.StackState
import node.NodeDrawScope
import node.NodeValues
import parts.Dimens
import parts.SectionTail
import platform.UriOpener
import rounding.Rounding
import sections.Section
import selection.SelectionManager
import state.MutableValue
import state.StateHandle
import text.AnnotatedRange
import text.ClickableLink
import text.Link
import text.StyledText
import text.UrlLink
import textfield.DragHandle
import textfield.ListSlot
import textfield.TransformScope
import tracking.PositionTracker
import units.IntExtent
import units.IntPosition

import java.util.ArrayList

import kotlin.jvm.internal.Ref

/**
 * Runs one of several captured actions, chosen by [kind], on [target] and [argument].
 */
@Suppress("UNCHECKED_CAST")
class DispatchFunction(val kind: Int, val target: Any?, val argument: Any?) : () -> Any? {

    /**
     * Dispatches on kind; branches that do not return inside the when fall through to the Unit at
     * the end, while kinds 3, 4, 6, 9, 14 and 16 onward return their own result.
     */
    override fun invoke(): Any? {
        when (kind) {
            // Forwards the captured argument unchanged to the sink.
            0 -> (target as ValueSink).send(argument)

            1 -> {
                val node = target as OutlineNode
                val drawScope = argument as NodeDrawScope
                // Rebuilds the node's outline from its shape using the current draw size and
                // layout direction, with the draw scope itself passed as the density source.
                node.outline = node.shape.createOutline(drawScope.drawScope.size(), drawScope.layoutDirection, drawScope)
            }

            // Looks up the value for LayoutLocals.key on the attached node and publishes it
            // through the shared ref, so the caller reads it from element after invoke returns.
            2 -> (target as Ref.ObjectRef<Any?>).element = NodeValues.valueOf(argument as AttachedNode, LayoutLocals.key)

            3 -> {
                val dimens = target as Dimens
                val tail = argument as SectionTail
                // Builds a section from the given dimens and tail, always with EmptyItems in the
                // middle slot.
                return Section(dimens, EmptyItems, tail)
            }

            // Returns whatever the matcher produces for the argument text; no result is cached.
            4 -> return (target as TextMatcher).match(argument as CharSequence)

            5 -> {
                val newValue = target as FieldValue
                val state = argument as MutableValue<FieldValue>

                // The state is replaced only when selection or composition differs, so a new value
                // differing only in its text is not stored here.
                if (newValue.selection != state.value.selection ||
                    newValue.composition != state.value.composition) {

                    state.value = newValue
                }
            }

            6 -> {
                val listSlot = target as ListSlot?
                var result = argument as StyledText?

                if (listSlot != null) {
                    val transforms = listSlot.transforms
                    // With no transforms the slot keeps its current text; otherwise a single scope
                    // seeded with that text is shared, so each transform sees the previous one's
                    // output, e.g. two transforms run as second(first(text)).
                    val updated = if (transforms.isEmpty()) {
                        listSlot.text
                    } else {
                        val scope = TransformScope(listSlot.text)
                        for (i in 0 until transforms.size) {
                            (transforms[i] as (TransformScope) -> Any?).invoke(scope)
                        }
                        scope.text
                    }
                    // The result is written back to the slot, and a non-null result replaces the
                    // argument; a null slot or null result returns the argument unchanged.
                    listSlot.text = updated

                    if (updated != null) result = updated
                }
                return result
            }

            7 -> {
                val range = target as AnnotatedRange<*>
                val uriOpener = argument as UriOpener
                val link = range.item as Link
                // For a URL link a registered listener takes precedence, and the URI is opened
                // only when no listener is set.
                if (link is UrlLink) {
                    val listener = link.listener
                    if (listener != null) {
                        listener.onClick(link)
                    } else {
                        // Only IllegalArgumentException from the opener is caught; any other
                        // exception propagates to the caller of invoke.
                        try {
                            uriOpener.openUri(link.url)
                        } catch (e: IllegalArgumentException) {
                            // A URI that cannot be opened is ignored
                        }
                    }
                } else if (link is ClickableLink) {
                    // A clickable link without a listener does nothing, and link types other than
                    // these two are ignored entirely.
                    val listener = link.listener
                    if (listener != null) {
                        listener.onClick(link)
                    }
                }
            }

            // Runs the supplied lambda now and stores its result in the shared ref for the caller
            // to read.
            8 -> {
                (target as Ref.ObjectRef<Any?>).element = (argument as () -> Any?).invoke()
            }

            9 -> {
                val tracker = target as PositionTracker
                // The coordinates are taken from the lambda at invoke time rather than when the
                // function was built, then the tracked position is rounded to integers.
                val coordinatesSource = argument as () -> Any?
                return IntPosition(Rounding.round(tracker.positionOf(coordinatesSource.invoke() as LayoutCoordinatesRef)))
            }

            10 -> {
                val notifier = target as ChangeNotifier
                val event = argument as ChangeEvent
                // Delivers the event to the notifier's current onChange callback, read at invoke
                // time.
                notifier.onChange.invoke(event)
            }

            11 -> {
                val context = target as Context
                val textClassification = argument as TextClassification
                // Hands the context and classification to ClassificationActions and returns Unit
                // whatever that does.
                ClassificationActions.perform(context, textClassification)
            }

            12 -> {
                val stackState = target as StackState
                val popUpTo = argument as StackEntry

                // The rebuild happens under the state's lock so that reading the stack and writing
                // the trimmed copy form one step relative to other holders of that lock.
                synchronized(stackState.lock) {
                    val backStack = stackState.backStack
                    val value = backStack.value as Iterable<Any?>
                    val remaining = ArrayList<Any?>()
                    for (entry in value) {
                        // Copies entries up to, but not including, the first one equal to popUpTo;
                        // for [A, B, C] with popUpTo B the result is [A], and if popUpTo is absent
                        // every entry is kept.
                        if ((entry as StackEntry) == popUpTo) break
                        remaining.add(entry)
                    }
                    backStack.updateState(null, remaining)
                }
            }

            // Wraps the block in InvokeBlock and starts it through Launcher in the captured scope;
            // invoke returns Unit without waiting for the block.
            13 -> {
                val scope = target as CoroutineScope
                val block = argument as (Any?) -> Any?
                Launcher.launch(scope, null, InvokeBlock(block, null), 1)
            }

            14 -> {
                val selectionManager = target as SelectionManager
                // Only the extent's packed value is used below, from its high 32 bits as a width,
                // plus the check for an all-zero extent.
                val extent = (argument as MutableValue<IntExtent>).value

                // Every early exit below (no drag, empty text, no handle, no layout or no
                // untransformed text) leaves the packed no-position result.
                val dragPosition = selectionManager.dragPosition()
                // Both coordinates NaN: no position
                var packedResult = 9205357640488583168L
                if (dragPosition != null) {
                    val packedDrag = dragPosition.packedValue
                    val displayText = selectionManager.transformedText()
                    if (displayText != null && displayText.text.length != 0) {
                        val handle = selectionManager.draggingHandle.value as DragHandle?

                        if (handle != null) {
                            // The selection packs start in the high 32 bits and end in the low 32
                            // bits, so cursor and start handles read the high half and the end
                            // handle the low half.
                            val rawOffset = when (handle) {
                                DragHandle.Cursor, DragHandle.SelectionStart ->
                                    selectionManager.currentValue().selection.packedValue shr 32
                                DragHandle.SelectionEnd ->
                                    selectionManager.currentValue().selection.packedValue and 0xffffffffL
                                else -> throw NoWhenBranchMatchedException()
                            }
                            val transformed = rawOffset.toInt()

                            val fieldState = selectionManager.fieldState
                            if (fieldState != null) {
                                val layoutProxy = fieldState.layoutResult()
                                if (layoutProxy != null) {
                                    val sameState = selectionManager.fieldState
                                    if (sameState != null) {
                                        val untransformed = sameState.delegate.text
                                        if (untransformed != null) {
                                            // The handle offset is mapped through offsetMapping
                                            // and clamped to 0 through the untransformed text
                                            // length, so an offset past the end lands on the last
                                            // valid index.
                                            val index = Bounds.clampIndex(
                                                selectionManager.offsetMapping.originalToTransformed(transformed),
                                                0,
                                                untransformed.text.length
                                            )
                                            // The drag point is translated into layout space, and
                                            // its x coordinate is recovered as a float from the
                                            // high 32 bits of the packed result.
                                            val dragX = Float.fromBits((layoutProxy.translate(packedDrag) shr 32).toInt())
                                            val layout = layoutProxy.layout
                                            val paragraphs = layout.paragraphs
                                            // The line holding the handle offset supplies both the
                                            // horizontal bounds used for clamping and the vertical
                                            // center used for the result.
                                            val line = paragraphs.lineForOffset(index)
                                            val begin = layout.lineLeft(line)
                                            val end = layout.lineRight(line)

                                            // The line edges are ordered with min and max so the
                                            // clamp also works when lineLeft exceeds lineRight.
                                            val clampedX = Bounds.clampCoordinate(dragX, Math.min(begin, end), Math.max(begin, end))
                                            // A result is produced when the extent is zero, or
                                            // when the drag strays at most half the extent width
                                            // past the line; with width 100, a line spanning 0 to
                                            // 250 and dragX 300, the distance 50 is not above 50,
                                            // so x becomes 250, while dragX 301 keeps no-position.
                                            if (extent == IntExtent(0L) ||
                                                !(Math.abs(dragX - clampedX) > (extent.packedValue shr 32).toInt() / 2)) {
                                                val topY = paragraphs.lineTop(line)
                                                // The y coordinate is the midpoint between the
                                                // line's top and bottom, e.g. top 40 and bottom 60
                                                // give 50.
                                                val centerY = (paragraphs.lineBottom(line) - topY) / 2 + topY
                                                // Packs the clamped x bits into the high 32 bits and
                                                // the center y bits into the low 32 bits, the same
                                                // layout the drag position was read from.
                                                packedResult = (clampedX.toRawBits().toLong() shl 32) or (centerY.toRawBits().toLong() and 0xffffffffL)
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // The packed value is wrapped as a point and returned whether or not a position
                // was found.
                return PointValue(packedResult)
            }

            // Pops the controller's back stack to the given entry with false as the second
            // argument, and returns Unit.
            15 -> {
                (target as StackController).popBackStack(argument as StackEntry, false)
            }

            16 -> {
                // Creates an ephemeral key from the two captured strings, target first, and
                // returns it wrapped as a successful adapter result.
                return CustomerAdapter.Result.Companion.success(CustomerEphemeralKey.Companion.create(target as String, argument as String))
            }

            17 -> {
                // Kinds 17 through 28 each cast target and argument to the types shown, pass them
                // in that order to the named helper, and return whatever it returns.
                return DefaultTapToAddDelayInteractor.Factory.a(target as DefaultTapToAddDelayInteractor.Factory, argument as TapToAddNavigator.Screen)
            }

            18 -> {
                return DefaultStripeNetworkClient.b(target as DefaultStripeNetworkClient, argument as StripeRequest)
            }

            19 -> {
                return AttachPaymentScreenKt.b(target as (Any?) -> Any?, argument as Throwable)
            }

            20 -> {
                return BottomSheetNavigator.a(target as BottomSheetNavigator, argument as StateHandle)
            }

            21 -> {
                return FinancialConnectionsSheetNativeActivity.m(target as FinancialConnectionsSheetNativeActivity, argument as GraphBuilder)
            }

            22 -> {
                return GooglePayPaymentMethodLauncherViewModel.Factory.b(target as GooglePayPaymentMethodLauncherViewModel.Factory, argument as Application)
            }

            23 -> {
                return LinkInlineSignupKt.c(target as CoroutineScope, argument as InteractionHandle)
            }

            24 -> {
                return SignUpScreenKt.b(target as (Any?) -> Any?, argument as String)
            }

            25 -> {
                return EmbeddedPaymentElement.RowSelectionBehavior.Companion.a(
                    target as EmbeddedPaymentElement.RowSelectionBehavior,
                    argument as EmbeddedPaymentElement
                )
            }

            26 -> {
                return DefaultEmbeddedContentHelper.i(target as DefaultEmbeddedContentHelper, argument as PaymentMethodMetadata)
            }

            27 -> {
                return DefaultPaymentNextActionHandlerRegistry.a(target as DefaultPaymentNextActionHandlerRegistry, argument as Context)
            }

            28 -> {
                return PaymentOptionsViewModel.j(target as PaymentOptionsViewModel, argument as EventReporter)
            }

            else -> {
                // Every kind outside 0 to 28, including negative values, reaches this branch, so
                // any unexpected kind fails at the casts unless both values happen to fit.
                return PaymentSheetViewModel.n(target as PaymentSheetViewModel, argument as EventReporter)
            }
        }
        // Side-effect kinds end here, so invoke never returns null for them.
        return Unit
    }

    /**
     * Fixes kind 7 with the range as target and the URI opener as argument.
     */
    constructor(listSlot: ListSlot?, range: AnnotatedRange<*>, uriOpener: UriOpener) : this(7, range, uriOpener)
    /**
     * Fixes kind 13 with the scope as target and the block as argument.
     */
    constructor(scope: CoroutineScope, block: (Any?) -> Any?) : this(13, scope, block)

    /**
     * Fixes kind 12 with the stack state as target and the entry as argument.
     */
    constructor(stackState: StackState, entry: StackEntry, flag: Boolean) : this(12, stackState, entry)
}
