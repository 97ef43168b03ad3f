package tutorpricing;

/**
 * The "Premium" tab of TutorPricing: the packages tagged "premium".
 */
public class PremiumPricingFragment extends PricingFragment {

    public PremiumPricingFragment() {
        super("premium");
    }
}
