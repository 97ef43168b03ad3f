package com.zalririx.vcec.activities.affilliates.Lister;

import com.zalririx.vcec.activities.ContactUs;

/**
 * Contact and feedback form of a lister, opened from ListerAccount: the app's contact form, which
 * sends nothing itself but opens a chooser for a mail app with the form as body.
 */
public class ListerContactUs extends ContactUs {
}
