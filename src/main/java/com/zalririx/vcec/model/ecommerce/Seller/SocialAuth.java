package com.zalririx.vcec.model.ecommerce.Seller;

/**
 * A social sign-in answer: the same shape as SellerAuth.
 */
public class SocialAuth extends SellerAuth {
}
