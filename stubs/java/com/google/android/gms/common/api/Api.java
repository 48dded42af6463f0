// Stand-in for Google Play services' Api: the real client only talks to the Play services app, a host program that isn't here.
// Here an Api only names what a GoogleApiClient is built with.
package com.google.android.gms.common.api;

public final class Api {
}
