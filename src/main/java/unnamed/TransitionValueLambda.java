/*
 * Kotlin Lambda whose single invoke serves four mappings chosen by variant, each working from the
 * enter and exit transitions captured at construction. Variant 0 returns the fade animation spec
 * for the current segment, and variant 1 returns the alpha target for each state. Variants 2 and 3
 * return constant values, a default spring and 1.0, whatever the input. Results come back as
 * Object, so callers cast them.
 */
package unnamed;

import androidx.compose.animation.EnterExitState;
import androidx.compose.animation.EnterTransition;
import androidx.compose.animation.ExitTransition;
import androidx.compose.animation.Fade;
import androidx.compose.animation.core.FiniteAnimationSpec;
import androidx.compose.animation.core.Transition.Segment;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * variant picks the mapping. Variants 0 and 2 map a transition segment to a spec, and variants 1 and 3
 * map an EnterExitState value to an alpha.
 */
public final class TransitionValueLambda extends Lambda implements Function1
{
    public final int variant;
    public final EnterTransition enter;
    public final ExitTransition exit;

    public TransitionValueLambda(EnterTransition enter, ExitTransition exit, int variant)
    {
        // Arity 1 tells the Kotlin runtime that this lambda takes one argument.
        super(1);
        this.variant = variant;
        this.enter = enter;
        this.exit = exit;
    }

    @Override
    public final Object invoke(Object value)
    {
        int variant  = this.variant;
        // Starting value for variant 1: any state that does not meet a configured fade keeps full
        // opacity.
        float alpha  = 1.0F;
        EnterTransition enter    = this.enter;
        EnterExitState postExit = EnterExitState.PostExit;
        EnterExitState visible  = EnterExitState.Visible;
        EnterExitState preEnter = EnterExitState.PreEnter;
        Object result;
        ExitTransition exit = this.exit;
        switch(variant) {
            case 0:
                // PreEnter→Visible takes the enter fade's spec and Visible→PostExit takes the exit
                // fade's. A missing fade or spec, or any other segment, falls back to EnterExitTransitions.DEFAULT_ALPHA_AND_SCALE_SPRING.
                Segment segment = (Segment)value;
                // isTransitioningTo compares both the segment's initial and target state, so a
                // reversed segment such as Visible→PreEnter matches neither test and falls to the
                // default spring.
                if (segment.isTransitioningTo(preEnter, visible))
                {
                    // Only the fade part of the enter transition is consulted, so slide, scale or
                    // shrink settings don't affect the chosen spec.
                    Fade fade = enter.getData$animation().getFade();
                    if (fade != null)
                    {
                        FiniteAnimationSpec<Float> spec = fade.getAnimationSpec();
                        if (spec != null)
                        {
                            result = spec;
                            return result;
                        }
                    }

                    result = EnterExitTransitions.DEFAULT_ALPHA_AND_SCALE_SPRING;
                }
                else if (segment.isTransitioningTo(visible, postExit))
                {
                    Fade fade = exit.getData$animation().getFade();
                    if (fade != null)
                    {
                        FiniteAnimationSpec<Float> spec = fade.getAnimationSpec();
                        if (spec != null)
                        {
                            result = spec;
                            return result;
                        }
                    }

                    result = EnterExitTransitions.DEFAULT_ALPHA_AND_SCALE_SPRING;
                }
                else
                {
                    result = EnterExitTransitions.DEFAULT_ALPHA_AND_SCALE_SPRING;
                }
                break;
            case 1:
                // EnterExitState ordinals are PreEnter 0, Visible 1 and PostExit 2.
                int ordinal = ((EnterExitState)value).ordinal();
                if (ordinal != 0)
                {
                    if (ordinal != 1)
                    {
                        if (ordinal != 2)
                        {
                            // Ordinals above 2 call KotlinChecks.noWhenBranchMatched and return null, not a Float.
                            KotlinChecks.noWhenBranchMatched();
                            return null;
                        }

                        // PostExit becomes transparent only when the exit transition includes a
                        // fade. Only the fade's presence is checked, not its own target alpha.
                        if (exit.getData$animation().getFade() != null)
                        {
                            alpha = 0.0F;
                        }
                    }
                } else
                {
                    // PreEnter likewise starts at 0 only if the enter transition fades. Example:
                    // an enter with a fade and an exit without one give PreEnter 0.0, Visible 1.0
                    // and PostExit 1.0.
                    if (enter.getData$animation().getFade() != null)
                    {
                        alpha = 0.0F;
                    }

                }

                // The float is boxed to a Float so it can travel through the Object return.
                result = alpha;
                break;
            case 2:
                Segment transitionSegment = (Segment)value;
                // This variant yields EnterExitTransitions.DEFAULT_ALPHA_AND_SCALE_SPRING for every segment.
                if (transitionSegment.isTransitioningTo(preEnter, visible))
                {
                    result = EnterExitTransitions.DEFAULT_ALPHA_AND_SCALE_SPRING;
                }
                else if (transitionSegment.isTransitioningTo(visible, postExit))
                {
                    result = EnterExitTransitions.DEFAULT_ALPHA_AND_SCALE_SPRING;
                }
                else
                {
                    result = EnterExitTransitions.DEFAULT_ALPHA_AND_SCALE_SPRING;
                }
                break;
            default:
                // Unlike variant 1, the configured fades are ignored here, so every valid state
                // maps to full opacity.
                ordinal = ((EnterExitState)value).ordinal();
                // Ordinals 0–2 all give 1.0. Anything higher calls KotlinChecks.noWhenBranchMatched and returns null.
                if (ordinal != 0 && ordinal != 1)
                {
                    if (ordinal != 2)
                    {
                        KotlinChecks.noWhenBranchMatched();
                        return null;
                    }

                }

                result = 1.0F;
        }

        // Variants 0 and 2 return an animation spec object, and variants 1 and 3 return a Float,
        // or null after an unmatched ordinal.
        return result;
    }
}
