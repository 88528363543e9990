/*
 * Checks invoice, payment and claim services. The invoice test saves company invoice info, updates
 * it by id with a partial object, and lists an agreement's invoices. The payment test adds logs
 * that accumulate into one payment per company, pay type and numbers value. It then claims part of
 * that payment and refunds the claim. It also covers a refund that fails part way, after which the
 * claim rows and the payment must be unchanged.
 */
package com.melritra.service.finance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.melritra.service.finance.financialClaim.face.FinancialClaimService;
import com.melritra.service.finance.financialClaim.model.SmoaClaimLog;
import com.melritra.service.finance.invoice.face.InvoiceService;
import com.melritra.service.finance.invoice.model.SmebExhibitorInvoice;
import com.melritra.service.finance.invoice.model.SmebExhibitorInvoiceInfo;
import com.melritra.service.finance.payment.face.FinancialPaymentLogService;
import com.melritra.service.finance.payment.face.FinancialPaymentService;
import com.melritra.service.finance.payment.model.SmoaPayment;
import com.melritra.service.finance.payment.model.SmoaPaymentLog;

import java.sql.Timestamp;
import java.util.HashMap;
import java.util.List;

import org.junit.Test;

import test.ProviderTestBase;

public class FinanceTest extends ProviderTestBase {

	@Test
	public void invoiceInfoIsSavedUpdatedAndInvoicesListed() {
		InvoiceService service = refer(InvoiceService.class);
		String agreement = unique("ag-");
		SmebExhibitorInvoiceInfo info = new SmebExhibitorInvoiceInfo();
		info.setAgreementNo(agreement);
		info.setComFullName(unique("Echo Trading "));
		info.setTaxNo("T1");
		service.saveOrUpdateInvoiceInfo(info);
		// The saved info is found by company name, and its searchKey is expected to equal that
		// name.
		SmebExhibitorInvoiceInfo saved = service.queryInvoiceInfo(info.getComFullName());
		cleanup(saved);
		assertEquals(info.getComFullName(), saved.getSearchKey());
		// The change carries only the id and a new tax number; the update is expected to change
		// taxNo on the stored row.
		SmebExhibitorInvoiceInfo change = new SmebExhibitorInvoiceInfo();
		change.setId(saved.getId());
		change.setTaxNo("T2");
		service.saveOrUpdateInvoiceInfo(change);
		assertEquals("T2", service.queryInvoiceInfo(saved.getId()).getTaxNo());
		// getListLikeName matches on part of the company name, here "Echo" within the full name.
		assertEquals(saved.getId(), service.getListLikeName(agreement, "Echo").get(0).getId());

		// February is stored before January, yet the list is expected to start with January's 100,
		// so invoices come back ordered by invoice time ascending.
		for (String time : new String[] { "2031-02-01 10:00:00", "2031-01-01 10:00:00" }) {
			SmebExhibitorInvoice invoice = new SmebExhibitorInvoice();
			invoice.setAgreementNo(agreement);
			invoice.setComFullName(info.getComFullName());
			invoice.setInvoiceMoney(time.startsWith("2031-01") ? 100f : 200f);
			invoice.setInvoiceTime(Timestamp.valueOf(time));
			fixture(invoice);
		}
		List<SmebExhibitorInvoice> invoices = service.queryInvoiceList(agreement);
		assertEquals(2, invoices.size());
		assertEquals(Float.valueOf(100f), invoices.get(0).getInvoiceMoney());
		// queryInvoice by a name fragment and the amount 200 is expected to find the February
		// invoice, the second in the list.
		assertEquals(invoices.get(1).getId(), service.queryInvoice("Echo Trading", 200f).getId());
	}

	@Test
	public void paymentsAddUpAndClaimsAreRefundedOntoThem() {
		FinancialPaymentLogService logs = refer(FinancialPaymentLogService.class);
		FinancialPaymentService payments = refer(FinancialPaymentService.class);
		String company = unique("Foxtrot ");
		// Logs of 1000 and 500 are accepted and a log of 0 is refused, so the payment totals 1500
		// and the latest remark follows "-->".
		assertTrue(logs.addPayment(log(company, 1000f, "first")));
		assertTrue(logs.addPayment(log(company, 500f, "second")));
		assertFalse(logs.addPayment(log(company, 0f, "nothing")));
		// The lookup keys are the company, the pay type "bank" and the number 2031 that the log
		// helper sets.
		SmoaPayment payment = payments.getPaymentDetail(company, "bank", 2031);
		cleanup(payment);
		assertEquals(Float.valueOf(1500f), payment.getPayMoney());
		assertTrue(payment.getPayRemark().endsWith("-->second"));
		// saveObj with a null second argument is expected to return null.
		assertEquals(null, payments.saveObj(payment, null));

		FinancialClaimService claims = refer(FinancialClaimService.class);
		String agreement = unique("ag-");
		SmoaClaimLog claim = new SmoaClaimLog();
		claim.setAgrmentNo(agreement);
		claim.setPayId(payment.getId());
		claim.setClaimMoney(400f);
		claim.setVerify(1);
		claim.setUserUniqueId("clerk");
		claim.setVerifyDate(Timestamp.valueOf("2031-03-03 10:00:00"));
		fixture(claim);
		// The payment is lowered to 1100, which is 1500 less the 400 claimed, so the refund below
		// can be checked to restore it.
		payment.setPayMoney(1100f);
		payments.updatePo(payment);
		assertEquals(1, claims.queryClaim(agreement).size());
		assertEquals(1, claims.queryClaimList(String.valueOf(claim.getId())).size());
		// The range from March 1 to March 31 with user "clerk" covers the claim verified on March
		// 3.
		assertEquals(1, claims.queryClaimList(Timestamp.valueOf("2031-03-01 00:00:00"),
				Timestamp.valueOf("2031-03-31 00:00:00"), "clerk").size());

		// The refund is expected to add a row of −400, reset the original claim's verify to 0, and
		// add 400 back to the payment: 1100 + 400 = 1500.
		assertTrue(claims.refund(agreement, "Amy"));
		List<SmoaClaimLog> after = claims.queryClaim(agreement);
		for (SmoaClaimLog row : after) {
			cleanup(row);
		}
		assertEquals(2, after.size());
		assertEquals(Float.valueOf(-400f), after.get(1).getClaimMoney());
		assertEquals(Integer.valueOf(0), claims.queryClaim(claim.getId()).getVerify());
		assertEquals(Float.valueOf(1500f), payments.getById(payment.getId()).getPayMoney());
		assertEquals(2, claims.queryClaimList(payment.getId()).size());
		// An agreement with no claims is refused with false.
		assertFalse(claims.refund(unique("none-"), "Amy"));

		String failing = unique("ag-");
		// One claim holds 100 and the other no amount. The refund throws, and afterwards there are
		// still two rows and the payment is still 1500, so no part of the refund is kept.
		for (Float money : new Float[] { 100f, null }) {
			SmoaClaimLog part = new SmoaClaimLog();
			part.setAgrmentNo(failing);
			part.setPayId(payment.getId());
			part.setClaimMoney(money);
			fixture(part);
		}
		assertThrows(RuntimeException.class, () -> claims.refund(failing, "Amy"));
		assertEquals(2, claims.queryClaim(failing).size());
		assertEquals(Float.valueOf(1500f), payments.getById(payment.getId()).getPayMoney());
	}

	/**
	 * Builds an unsaved log with pay type "bank" and numbers 2031, the keys getPaymentDetail reads
	 * back.
	 */
	private static SmoaPaymentLog log(String company, float money, String remark) {
		SmoaPaymentLog log = new SmoaPaymentLog();
		log.setComName(company);
		log.setPayType("bank");
		log.setNumbers(2031);
		log.setPayMoney(money);
		log.setPayRemark(remark);
		log.setPayDate(new java.util.Date());
		return log;
	}
}
