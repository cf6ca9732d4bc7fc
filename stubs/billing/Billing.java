/*
 * Stand-in for the app store's billing service, which is not part of this project. It takes no
 * payment: every purchase answers unpaid, unless a test calls setPaid(true).
 */
package billing;

public class Billing {

	static boolean paid;

	public static void setPaid(boolean paid) {
		Billing.paid = paid;
	}

	public static boolean purchase(String product) {
		return paid;
	}
}
