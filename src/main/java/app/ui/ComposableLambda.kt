/*
 * Routes one three-argument function type to many bodies, chosen by the integer kind fixed at
 * construction, so a single class can serve as each composable lambda, measure block and
 * animation-spec selector below. Each call casts its arguments to the types its kind expects, and
 * a mismatched argument throws ClassCastException. The composable kinds share one pattern: fold a
 * receiver-change bit into the changed flags, ask the composer whether to run, then either emit
 * content or skip to the group end. Kinds 9 through 28 and any unmatched value forward all three
 * arguments to functions defined elsewhere.
 */
package app.ui

import runtime.Composer
import runtime.ComposerImpl
import runtime.RememberSentinel
import modifier.BaseTheme
import modifier.Theme
import visual.ContentScope
import visual.HeaderScope
import visual.Shapes
import foundation.ItemListScope
import items.ItemsScope
import layout.BoxedScope
import layout.LineScope
import layout.Padding
import layout.PlacementLambda
import layout.Sizing
import layout.Spacers
import layout.StackScope
import material.FieldPhase
import material.MessageBar
import material.NavHostKt
import material.Route
import measure.Measurable
import measure.MeasureScope
import sizing.Constraints
import style.ColorLocals
import style.ColorStyle
import animation.AnimationSpecs
import animation.Easings
import animation.TimedSpec
import animation.TransitionSegment
import callbacks.ColorDrawLambda
import draw.DrawModifiers
import surface.Backgrounds
import com.stripe.android.cards.DefaultCardAccountRangeRepository
import com.stripe.android.financialconnections.features.accountpicker.`ComposableSingletons$AccountPickerScreenKt`
import com.stripe.android.financialconnections.features.common.`ComposableSingletons$AccountItemKt`
import com.stripe.android.financialconnections.features.common.`ComposableSingletons$ErrorContentKt`
import com.stripe.android.financialconnections.features.common.`ComposableSingletons$LoadingContentKt`
import com.stripe.android.financialconnections.features.common.`ComposableSingletons$SharedPartnerAuthKt`
import com.stripe.android.financialconnections.features.consent.ui.`ComposableSingletons$ConsentLogoHeaderKt`
import com.stripe.android.financialconnections.features.institutionpicker.`ComposableSingletons$InstitutionPickerScreenKt`
import com.stripe.android.financialconnections.features.linkaccountpicker.`ComposableSingletons$LinkAccountPickerScreenKt`
import com.stripe.android.financialconnections.features.manualentry.`ComposableSingletons$ManualEntryScreenKt`
import com.stripe.android.financialconnections.features.networkinglinkverification.`ComposableSingletons$NetworkingLinkVerificationScreenKt`

/**
 * kind is read on every invoke and never reassigned. The return value is Unit for composable
 * kinds, and a modifier, a measure result or an animation spec for the others.
 */
class ComposableLambda(@JvmField val kind: Int) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(
        p0: Any?,
        p1: Any?,
        p2: Any?,
    ): Any? {
        // Any kind value with no branch of its own, including negatives and anything above 28,
        // takes the final else branch.
        return when (kind) {
            0 ->
                {
                    val dividerScope = p0 as DividerScope
                    val composer = p1 as Composer
                    var changed = p2 as Int

                    // Record whether the receiver changed since the last composition
                    if ((changed and 6) == 0) {
                        // The composer is queried only when both bits of mask 6 are clear: a
                        // changed receiver adds 4 and an unchanged one adds 2, so changed 0 with
                        // an unchanged scope becomes 2.
                        changed = changed or if ((composer as ComposerImpl).changed(dividerScope)) 4 else 2
                    }
                    // shouldRun is false only when the masked value is exactly 18, meaning bits 2
                    // and 16 are set and bit 1 is clear. Changed 18 gives 18 and 19 = 18, which is
                    // false, while changed 2 gives 2 and stays true.
                    val shouldRun = (changed and 0x13) != 18
                    val composerImpl = composer as ComposerImpl
                    if (composerImpl.shouldExecute(changed and 1, shouldRun)) {
                        // The spacer's modifier chain, built innermost first, applies
                        // Padding.symmetric with 0 and DividerDefaults.verticalPadding, fills the
                        // full width, sets the height to DividerDefaults.thickness, and paints the
                        // scope's color with Shapes.DEFAULT.
                        Spacers.spacer(
                            Backgrounds.background(
                                Sizing.height(
                                    Sizing.fillWidth(
                                        Padding.symmetric(BaseTheme.INSTANCE, 0.0f, DividerDefaults.verticalPadding, 1),
                                        1.0f,
                                    ),
                                    DividerDefaults.thickness,
                                ),
                                dividerScope.color,
                                Shapes.DEFAULT,
                            ),
                            composerImpl,
                            0,
                        )
                    } else {
                        composerImpl.skipToGroupEnd()
                    }
                    Unit
                }

            1 ->
                {
                    val theme = p0 as Theme
                    val composer = p1 as Composer
                    p2 as Int

                    val composerImpl = composer as ComposerImpl
                    // The replace group opened here is closed by end(false) just before returning,
                    // so the code between them must not exit early.
                    composerImpl.startReplaceGroup(-2126899193)
                    val color = (composerImpl.consume(ColorLocals.localColorStyle) as ColorStyle).color
                    val colorChanged = composerImpl.changedLong(color)
                    // Reuse the remembered draw block unless the color changed
                    var cached = composerImpl.rememberedValue()
                    // RememberSentinel.EMPTY means nothing is stored yet, so the first composition
                    // always builds a draw block. updateRememberedValue then saves that block for
                    // the next pass.
                    if (colorChanged || cached === RememberSentinel.EMPTY) {
                        cached = ColorDrawLambda(color, 0)
                        composerImpl.updateRememberedValue(cached)
                    }
                    @Suppress("UNCHECKED_CAST")
                    val drawBlock = cached as (Any?) -> Unit
                    // The result is the incoming theme combined with a drawWith modifier that runs
                    // the remembered color block.
                    val result = theme.combine(DrawModifiers.drawWith(BaseTheme.INSTANCE, drawBlock))
                    composerImpl.end(false)
                    result
                }

            2 ->
                {
                    val measureScope = p0 as MeasureScope
                    val measurable = p1 as Measurable
                    val constraints = p2 as Constraints
                    // Square size taken from the measurable, at least one pixel
                    var size = measurable.intrinsicSize(Constraints.maxWidth(constraints.value))
                    // An intrinsic size of 0 or -3 becomes 1.
                    if (size < 1) {
                        size = 1
                    }

                    val placeable = measurable.measure(Constraints.copy(0, 0, size, size, 3, constraints.value))

                    // Width is the incoming maximum width rather than the placeable's width, so
                    // the layout can be wider than its child, while height follows the placeable.
                    val width = Constraints.maxWidth(constraints.value)
                    val height = placeable.height
                    val placementBlock = PlacementLambda(placeable, 10)

                    // The empty map reports no alignment lines.
                    measureScope.layout(
                        width,
                        height,
                        emptyMap(),
                        placementBlock,
                    )
                }

            3 ->
                {
                    p0 as LineScope
                    val composer = p1 as Composer
                    val changed = p2 as Int
                    // With mask 0x11, shouldRun is false only when bit 16 is set and bit 1 is
                    // clear, for example changed 16. This kind emits nothing either way, so its
                    // only effect is skipping when told to.
                    val shouldRun = (changed and 0x11) != 16
                    val composerImpl = composer as ComposerImpl
                    if (!composerImpl.shouldExecute(changed and 1, shouldRun)) {
                        composerImpl.skipToGroupEnd()
                    }
                    Unit
                }

            4 ->
                {
                    p0 as LineScope
                    val composer = p1 as Composer
                    val changed = p2 as Int
                    // Behaves the same as kind 3.
                    val shouldRun = (changed and 0x11) != 16
                    val composerImpl = composer as ComposerImpl
                    if (!composerImpl.shouldExecute(changed and 1, shouldRun)) {
                        composerImpl.skipToGroupEnd()
                    }
                    Unit
                }

            5 ->
                {
                    val route = p0 as Route
                    val composer = p1 as Composer
                    var changed = p2 as Int
                    if ((changed and 6) == 0) {
                        changed = changed or if ((composer as ComposerImpl).changed(route)) 4 else 2
                    }
                    val shouldRun = (changed and 0x13) != 18
                    val composerImpl = composer as ComposerImpl
                    if (composerImpl.shouldExecute(changed and 1, shouldRun)) {
                        // changed and 0xe passes bits 2, 4 and 8 on to navigationHost, so the
                        // route's change state found above reaches the callee. For example,
                        // changed 0x17 passes 6.
                        NavHostKt.navigationHost(route, null, null, composerImpl, changed and 0xe)
                    } else {
                        composerImpl.skipToGroupEnd()
                    }
                    Unit
                }

            6 ->
                {
                    // Behaves the same as kind 5.
                    val route = p0 as Route
                    val composer = p1 as Composer
                    var changed = p2 as Int
                    if ((changed and 6) == 0) {
                        changed = changed or if ((composer as ComposerImpl).changed(route)) 4 else 2
                    }
                    val shouldRun = (changed and 0x13) != 18
                    val composerImpl = composer as ComposerImpl
                    if (composerImpl.shouldExecute(changed and 1, shouldRun)) {
                        NavHostKt.navigationHost(route, null, null, composerImpl, changed and 0xe)
                    } else {
                        composerImpl.skipToGroupEnd()
                    }
                    Unit
                }

            7 ->
                {
                    // This slot only accepts a null receiver
                    if (p0 != null) {
                        throw ClassCastException()
                    }
                    val composer = p1 as Composer
                    var changed = p2 as Int
                    // Bit 8 chooses changedInstance over changed for the null receiver, and either
                    // result then adds 4 or 2 as in kind 0.
                    if ((changed and 6) == 0) {
                        val receiverChanged =
                            if ((changed and 8) == 0) {
                                (composer as ComposerImpl).changed(null)
                            } else {
                                (composer as ComposerImpl).changedInstance(null)
                            }
                        changed = changed or if (receiverChanged) 4 else 2
                    }
                    val shouldRun = (changed and 0x13) != 18
                    val composerImpl = composer as ComposerImpl
                    if (composerImpl.shouldExecute(changed and 1, shouldRun)) {
                        // MessageBar.content gets null, zero and 0.0f arguments together with the
                        // masked change bits.
                        MessageBar.content(null, null, 0L, 0L, 0L, 0.0f, composerImpl, changed and 0xe)
                    } else {
                        composerImpl.skipToGroupEnd()
                    }
                    Unit
                }

            8 ->
                {
                    val state = p0 as TransitionSegment
                    val composer = p1 as Composer
                    p2 as Int
                    val composerImpl = composer as ComposerImpl
                    // The group opened here is closed just before the chosen spec is returned, on
                    // every branch.
                    composerImpl.startReplaceGroup(1849239065)
                    val focused = FieldPhase.Focused
                    val unfocusedEmpty = FieldPhase.UnfocusedEmpty
                    // Pick the animation used between the field's phases
                    val animationSpec: Any? =
                        if (state.isTransitioning(focused, unfocusedEmpty)) {
                            // isTransitioning(Focused, UnfocusedEmpty) gets a tween spec built
                            // with 67.
                            AnimationSpecs.tweenSpec(67, 0, Easings.DEFAULT, 2)
                        } else if (!state.isTransitioning(unfocusedEmpty, focused) &&
                            !state.isTransitioning(FieldPhase.UnfocusedNotEmpty, unfocusedEmpty)
                        ) {
                            AnimationSpecs.springSpec(0.0f, null, 7)
                        } else {
                            val easing = Easings.DEFAULT
                            TimedSpec(83, 67, easing)
                        }
                    composerImpl.end(false)
                    animationSpec
                }

            // Unlike the other forwarding kinds, this one takes three Boolean arguments and no
            // composer.
            9 ->
                DefaultCardAccountRangeRepository.a(p0 as Boolean, p1 as Boolean, p2 as Boolean)

            10 ->
                `ComposableSingletons$AccountPickerScreenKt`.b(p0 as ContentScope, p1 as Composer, p2 as Int)

            11 ->
                `ComposableSingletons$AccountItemKt`.i(p0 as StackScope, p1 as Composer, p2 as Int)

            12 ->
                `ComposableSingletons$ErrorContentKt`.c(p0 as StackScope, p1 as Composer, p2 as Int)

            13 ->
                `ComposableSingletons$LoadingContentKt`.h(p0 as ContentScope, p1 as Composer, p2 as Int)

            14 ->
                `ComposableSingletons$LoadingContentKt`.k(p0 as ContentScope, p1 as Composer, p2 as Int)

            15 ->
                `ComposableSingletons$LoadingContentKt`.g(p0 as StackScope, p1 as Composer, p2 as Int)

            16 ->
                `ComposableSingletons$LoadingContentKt`.q(p0 as ItemListScope, p1 as Composer, p2 as Int)

            17 ->
                `ComposableSingletons$LoadingContentKt`.e(p0 as ContentScope, p1 as Composer, p2 as Int)

            18 ->
                `ComposableSingletons$LoadingContentKt`.n(p0 as ContentScope, p1 as Composer, p2 as Int)

            19 ->
                `ComposableSingletons$LoadingContentKt`.m(p0 as StackScope, p1 as Composer, p2 as Int)

            20 ->
                `ComposableSingletons$LoadingContentKt`.c(p0 as StackScope, p1 as Composer, p2 as Int)

            21 ->
                `ComposableSingletons$SharedPartnerAuthKt`.a(p0 as BoxedScope, p1 as Composer, p2 as Int)

            22 ->
                `ComposableSingletons$ConsentLogoHeaderKt`.a(p0 as HeaderScope, p1 as Composer, p2 as Int)

            23 ->
                `ComposableSingletons$InstitutionPickerScreenKt`.a(p0 as ItemsScope, p1 as Composer, p2 as Int)

            24 ->
                `ComposableSingletons$InstitutionPickerScreenKt`.f(p0 as ItemsScope, p1 as Composer, p2 as Int)

            25 ->
                `ComposableSingletons$InstitutionPickerScreenKt`.e(p0 as ItemsScope, p1 as Composer, p2 as Int)

            26 ->
                `ComposableSingletons$LinkAccountPickerScreenKt`.b(p0 as ItemsScope, p1 as Composer, p2 as Int)

            27 ->
                `ComposableSingletons$LinkAccountPickerScreenKt`.c(p0 as ContentScope, p1 as Composer, p2 as Int)

            28 ->
                `ComposableSingletons$ManualEntryScreenKt`.a(p0 as LineScope, p1 as Composer, p2 as Int)

            else ->
                `ComposableSingletons$NetworkingLinkVerificationScreenKt`.a(p0 as ItemsScope, p1 as Composer, p2 as Int)
        }
    }
}
