package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * variant picks the mapping. Variants 0 and 2 map an rc3 segment to a spec, and variants 1 and 3
 * map a ql0 value to an alpha.
 */
public final class TransitionValueLambda extends Lambda implements Function1
{
    public final int variant;
    public final bm0 enter;
    public final pn0 exit;

    public TransitionValueLambda(bm0 enter, pn0 exit, int variant)
    {
        super(1);
        this.variant = variant;
        this.enter = enter;
        this.exit = exit;
    }

    @Override
    public final Object invoke(Object value)
    {
        int variant  = this.variant;
        float alpha  = 1.0F;
        bm0 enter    = this.enter;
        ql0 postExit = ql0.PostExit;
        ql0 visible  = ql0.Visible;
        ql0 preEnter = ql0.PreEnter;
        Object result;
        pn0 exit = this.exit;
        switch(variant) {
            case 0:
                // PreEnter→Visible takes the enter fade's spec and Visible→PostExit takes the exit
                // fade's. A missing fade or spec, or any other segment, falls back to wl0.b.
                rc3 segment = (rc3)value;
                if (segment.a(preEnter, visible))
                {
                    xo0 fade = enter.a.a;
                    if (fade != null)
                    {
                        jq0 spec = fade.a;
                        if (spec != null)
                        {
                            result = spec;
                            return result;
                        }
                    }

                    result = wl0.b;
                }
                else if (segment.a(visible, postExit))
                {
                    xo0 fade = exit.a.a;
                    if (fade != null)
                    {
                        jq0 spec = fade.a;
                        if (spec != null)
                        {
                            result = spec;
                            return result;
                        }
                    }

                    result = wl0.b;
                }
                else
                {
                    result = wl0.b;
                }
                break;
            case 1:
                // Ordinal 0 with an enter fade, or ordinal 2 with an exit fade, gives alpha 0.
                // Every other ordinal in 0–2 gives 1.
                int ordinal = ((ql0)value).ordinal();
                if (ordinal != 0)
                {
                    if (ordinal != 1)
                    {
                        if (ordinal != 2)
                        {
                            // Ordinals above 2 call wi0.d and return null, not a Float.
                            wi0.d();
                            return null;
                        }

                        if (exit.a.a != null)
                        {
                            alpha = 0.0F;
                        }
                    }
                } else
                {
                    if (enter.a.a != null)
                    {
                        alpha = 0.0F;
                    }

                }

                result = alpha;
                break;
            case 2:
                rc3 transitionSegment = (rc3)value;
                // This variant yields wl0.b for every segment.
                if (transitionSegment.a(preEnter, visible))
                {
                    result = wl0.b;
                }
                else if (transitionSegment.a(visible, postExit))
                {
                    result = wl0.b;
                }
                else
                {
                    result = wl0.b;
                }
                break;
            default:
                ordinal = ((ql0)value).ordinal();
                // Ordinals 0–2 all give 1.0. Anything higher calls wi0.d and returns null.
                if (ordinal != 0 && ordinal != 1)
                {
                    if (ordinal != 2)
                    {
                        wi0.d();
                        return null;
                    }

                }

                result = 1.0F;
        }

        return result;
    }
}
