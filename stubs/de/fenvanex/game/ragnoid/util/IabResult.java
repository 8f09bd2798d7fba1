/*
 * Stand-in for the billing result (see IabHelper): a response code and a message.
 */
package de.fenvanex.game.ragnoid.util;

public class IabResult {
	private final int mResponse;
	private final String mMessage;

	/**
	 * The real one appends the response description to the message.
	 */
	public IabResult(int pResponse, String pMessage) {
		mResponse = pResponse;
		mMessage = pMessage;
	}

	public boolean isSuccess() {
		return mResponse == IabHelper.BILLING_RESPONSE_RESULT_OK;
	}

	public boolean isFailure() {
		return !isSuccess();
	}

	@Override
	public String toString() {
		return "IabResult: " + mMessage + " (response: " + mResponse + ")";
	}
}
