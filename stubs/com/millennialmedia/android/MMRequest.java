// Stand-in for the ad network SDK's ad request (the placeholder banner sends none).
package com.millennialmedia.android;

public class MMRequest {
}
