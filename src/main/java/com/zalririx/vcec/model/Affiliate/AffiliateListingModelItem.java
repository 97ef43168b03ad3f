/*
 * Declares no fields, so Gson maps each list element to an empty object.
 */
package com.zalririx.vcec.model.Affiliate;

public class AffiliateListingModelItem {
}
