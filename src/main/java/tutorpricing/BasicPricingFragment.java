package tutorpricing;

/**
 * The "Basic" tab of TutorPricing: the packages tagged "free".
 */
public class BasicPricingFragment extends PricingFragment {

    public BasicPricingFragment() {
        super("free");
    }
}
