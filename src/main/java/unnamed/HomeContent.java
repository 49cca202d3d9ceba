package unnamed;

import java.util.List;

/** The home hero: plan text, action texts, slides and promo lines (op o.s). */
public record HomeContent(String planText, String primaryActionText, String secondaryActionText, List slides, List promoLines) {
}
