/*
 * Declares an empty class with no fields, constructors or methods.
 */
package com.zalririx.vcec.model.Affiliate;

public class AffiliateModeData {
}
