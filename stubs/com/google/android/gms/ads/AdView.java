/*
 * Stand-in for the Google Mobile Ads banner view: ad services are not rebuilt here. The app only
 * declares fields of this type, so it holds nothing.
 */
package com.google.android.gms.ads;

public class AdView {
}
