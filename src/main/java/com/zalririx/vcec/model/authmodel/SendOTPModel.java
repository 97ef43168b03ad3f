/*
 * Declares no fields, so binding a reply into it keeps nothing.
 */
package com.zalririx.vcec.model.authmodel;

public class SendOTPModel {
}
