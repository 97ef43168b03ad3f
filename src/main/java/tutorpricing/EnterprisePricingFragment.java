package tutorpricing;

/**
 * The "Enterprise" tab of TutorPricing: the packages tagged "enteprice", as PricingClickListener
 * spells the tag.
 */
public class EnterprisePricingFragment extends PricingFragment {

    public EnterprisePricingFragment() {
        super("enteprice");
    }
}
