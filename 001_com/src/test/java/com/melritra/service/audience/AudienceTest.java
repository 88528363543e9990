/*
 * Exercises the audience services through references obtained from ProviderTestBase. Companies and
 * members are created with saveObj keyed by name. The tests then check merging, soft deletion and
 * recovery, ticket edition counting, member-company relations, insert logs and per-country
 * pre-registration counts. Rows made here pass through cleanup or fixture, and names are built
 * with unique.
 */
package com.melritra.service.audience;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.melritra.service.audience.common.face.AudiInsertLogService;
import com.melritra.service.audience.common.face.AudiRelationService;
import com.melritra.service.audience.common.model.SmoaAudiInsertLog;
import com.melritra.service.audience.common.model.SmoaAudiRelation;
import com.melritra.service.audience.companyManagement.face.AudiCompanyService;
import com.melritra.service.audience.companyManagement.model.SmoaAudiCompanyManager;
import com.melritra.service.audience.perAudience.face.PerAudienceService;
import com.melritra.service.audience.perAudience.model.SmoaAudiPerManager;
import com.melritra.service.audience.preRegist.face.RegistService;
import com.melritra.service.audience.terms.face.CompanyTermsService;
import com.melritra.service.audience.terms.face.PerAudienceTermsService;
import com.melritra.service.audience.terms.model.SmoaAudiCompanyTerms;
import com.melritra.service.audience.terms.model.SmoaAudiPerTerms;
import com.melritra.service.zipCode.model.SmoaCountry;

import java.util.Arrays;
import java.util.Date;
import java.util.List;

import org.junit.Test;

import test.ProviderTestBase;

/**
 * Audience companies and members, their ticket terms, relations, insert logs and
 * pre-registrations.
 */
public class AudienceTest extends ProviderTestBase {

	/**
	 * These service references are shared by the tests and by the company and person helpers.
	 */
	private final AudiCompanyService companies = refer(AudiCompanyService.class);
	private final PerAudienceService people = refer(PerAudienceService.class);

	@Test
	public void companiesAreSavedOncePerNameAndRecoveredAfterDeletion() {
		String name = unique("Acme ");
		SmoaAudiCompanyManager acme = company(name, "Lyon");
		SmoaAudiCompanyManager other = company(unique("Bolt "), "Porto");
		SmoaAudiCompanyManager again = new SmoaAudiCompanyManager();
		again.setCity("Paris");
		// Saving with an existing company name updates that company: it keeps the same id and
		// comUniqueId and takes the new city.
		SmoaAudiCompanyManager updated = companies.saveObj(again, null, name);
		assertEquals(acme.getId(), updated.getId());
		assertEquals(acme.getComUniqueId(), updated.getComUniqueId());
		assertEquals("Paris", companies.getComByUid(acme.getComUniqueId()).getCity());
		// insertComp with a known name also returns the existing company instead of adding one.
		assertEquals(acme.getId(), companies.insertComp(new SmoaAudiCompanyManager(), name).getId());

		companies.delComp(other.getId());
		// Deletion is soft: isDelete becomes the string "1", and recover sets it back to "0".
		assertEquals("1", companies.getComByComName(other.getCnComName()).getIsDelete());
		companies.recover(other.getId());
		assertEquals("0", companies.getComByComName(other.getCnComName()).getIsDelete());
	}

	@Test
	public void membersAreMergedOnlyWithinTheirCompanyAndRecoveredAfterDeletion() {
		String company = unique("Acme ");
		SmoaAudiPerManager ann = person(unique("Ann "), company, null);
		SmoaAudiPerManager bob = person(unique("Bob "), company, null);
		assertEquals("0", ann.getIsDelete());
		// A new member starts with isDelete "0" and a search key that begins with its name and a
		// pipe.
		assertTrue(ann.getSearchKey().startsWith(ann.getCnName() + "|"));

		SmoaAudiPerManager move = new SmoaAudiPerManager();
		move.setPost("buyer");
		people.saveObj(move, null, ann.getCnName(), company);
		assertEquals("buyer", people.getPerByUid(ann.getUniqueId()).getPost());
		SmoaAudiPerManager elsewhere = new SmoaAudiPerManager();
		elsewhere.setCnName(ann.getCnName());
		elsewhere.setComName(unique("Bolt "));
		elsewhere.setPost("owner");
		// The same name in another company makes a separate member, so matching uses name and
		// company together. The first member's post stays "buyer".
		SmoaAudiPerManager namesake = cleanup(people.saveObj(elsewhere, null, ann.getCnName(), elsewhere.getComName()));
		assertFalse(ann.getId().equals(namesake.getId()));
		assertEquals("owner", people.getPerById(namesake.getId()).getPost());
		assertEquals("buyer", people.getPerById(ann.getId()).getPost());
		SmoaAudiPerManager again = new SmoaAudiPerManager();
		again.setPost("manager");
		// A second save for that name and company updates the namesake instead of adding a third
		// member.
		assertEquals(namesake.getId(), people.saveObj(again, null, ann.getCnName(), elsewhere.getComName()).getId());

		people.delete(bob.getId());
		assertEquals("1", people.getPerById(bob.getId()).getIsDelete());
		people.recover(bob.getId());
		assertEquals("0", people.getPerById(bob.getId()).getIsDelete());
		// deletePer and recoverPer soft-delete and restore members by company name, ann among
		// them.
		people.deletePer(company);
		assertEquals("1", people.getPerById(ann.getId()).getIsDelete());
		people.recoverPer(company);
		assertEquals("0", people.getPerById(ann.getId()).getIsDelete());
		// The String overload of delete, given the unique id, removes the row itself, so the
		// lookup by id returns null.
		people.delete(bob.getUniqueId());
		assertNull(people.getPerById(bob.getId()));
	}

	@Test
	public void checkAudiTellsWhetherThatPersonIsKnownInThatCompany() {
		String company = unique("Acme ");
		SmoaAudiPerManager ann = person(unique("Ann "), company, null);
		// checkAudi is true only when both the name and the company match a member.
		assertTrue(people.checkAudi(ann.getCnName(), company));
		assertFalse(people.checkAudi(ann.getCnName(), unique("Bolt ")));
		assertFalse(people.checkAudi(unique("Nobody "), company));
	}

	@Test
	public void aReturningCompanyGetsTheCurrentEditionOnce() {
		SmoaAudiCompanyManager acme = company(unique("Acme "), "Lyon");
		SmoaAudiCompanyTerms earlier = new SmoaAudiCompanyTerms();
		earlier.setComUniqueId(acme.getComUniqueId());
		earlier.setComTermsId("1届");
		// The earlier edition is stored directly as a fixture, so insertTerms sees one prior
		// record and counts the new one as the second.
		fixture(earlier);
		CompanyTermsService companyTerms = refer(CompanyTermsService.class);
		SmoaAudiCompanyTerms current = cleanup(companyTerms.insertTerms(new SmoaAudiCompanyTerms(), acme.getComUniqueId()));
		assertEquals(Integer.valueOf(2), current.getComTimes());
		// A repeated insertTerms for the same company returns the same record, and checkCount
		// counts both the fixture and that record.
		assertEquals(current.getId(), companyTerms.insertTerms(new SmoaAudiCompanyTerms(), acme.getComUniqueId()).getId());
		assertEquals("2", String.valueOf(companyTerms.checkCount(acme.getComUniqueId())));
	}

	@Test
	public void termsCountTheEditionsOfACompanyAndOfAMember() {
		SmoaAudiCompanyManager acme = company(unique("Acme "), "Lyon");
		CompanyTermsService companyTerms = refer(CompanyTermsService.class);
		SmoaAudiCompanyTerms edition = cleanup(companyTerms.insertTerms(new SmoaAudiCompanyTerms(), acme.getComUniqueId()));
		// Without any earlier edition the count starts at 1.
		assertEquals(Integer.valueOf(1), edition.getComTimes());
		assertEquals(edition.getId(), companyTerms.insertTerms(new SmoaAudiCompanyTerms(), acme.getComUniqueId()).getId());
		assertEquals(acme.getCnComName(), companyTerms.getComByid(edition.getId()).getCnComName());
		assertTrue(companies.compList(edition.getComTermsId()).contains(acme.getCnComName()));

		SmoaAudiPerManager ann = person(unique("Ann "), acme.getCnComName(), null);
		PerAudienceTermsService personTerms = refer(PerAudienceTermsService.class);
		SmoaAudiPerTerms first = cleanup(personTerms.insertTerms(new SmoaAudiPerTerms(), ann.getUniqueId()));
		SmoaAudiPerTerms second = cleanup(personTerms.insertTerms(new SmoaAudiPerTerms(), ann.getUniqueId()));
		assertEquals(Integer.valueOf(2), second.getTimes());
		// The member's second edition gets times 2 and a search key made of the terms id, a pipe
		// and 2.
		assertEquals(first.getTermsId() + "|2", second.getSearchKey());
		assertEquals("2", String.valueOf(personTerms.checkCount(ann.getUniqueId())));
		assertTrue(people.perList(first.getTermsId()).contains(ann.getCnName()));
		// Each row is an array holding the terms id and then the member's unique id.
		List<Object[]> holders = (List) personTerms.getListByTermsObject(first.getTermsId());
		assertTrue(holders.stream().allMatch(row -> first.getTermsId().equals(row[0])));
		assertTrue(holders.stream().anyMatch(row -> ann.getUniqueId().equals(row[1])));
		personTerms.deleteTerms(ann.getUniqueId());
		// deleteTerms, given the member's unique id, removes the terms record.
		assertNull(personTerms.getTermsById(first.getId()));
	}

	@Test
	public void aMemberKeepsOneRelationThatFollowsTheCompanyFoundByName() {
		SmoaAudiCompanyManager acme = company(unique("Acme "), "Lyon");
		String member = unique("member-");
		AudiRelationService relations = refer(AudiRelationService.class);
		SmoaAudiRelation relation = cleanup(relations.insert(new SmoaAudiRelation(), member, "given-id", acme.getCnComName()));
		// When the company name is known, the relation takes that company's comUniqueId.
		assertEquals(acme.getComUniqueId(), relation.getComUniqueId());
		SmoaAudiRelation moved = relations.insert(new SmoaAudiRelation(), member, "given-id", "unknown company");
		// A second insert for the same member reuses the relation. With an unknown company name it
		// keeps the given id as comUniqueId, and a null name returns null.
		assertEquals(relation.getId(), moved.getId());
		assertEquals("given-id", relations.getIdByUniquId(member).getComUniqueId());
		assertNull(relations.insert(new SmoaAudiRelation(), member, "given-id", null));
		relations.deleteRealtion(member);
		assertNull(relations.getobjById(relation.getId()));
	}

	@Test
	public void anInsertLogIsFoundByMemberAndUpdated() {
		SmoaAudiInsertLog log = new SmoaAudiInsertLog();
		log.setPerUniqueId(unique("member-"));
		log.setStaffUniqueId("staff-1");
		log.setInsertTime(new Date());
		fixture(log);
		AudiInsertLogService logs = refer(AudiInsertLogService.class);
		SmoaAudiInsertLog change = new SmoaAudiInsertLog();
		change.setStaffUniqueId("staff-2");
		change.setPerUniqueId("someone else");
		// updateSail copies the new staff id onto the stored log. The log is still found by its
		// original member id and keeps its id.
		logs.updateSail(logs.getLogByUid(log.getPerUniqueId()), change, null);
		SmoaAudiInsertLog stored = logs.getLogByUid(log.getPerUniqueId());
		assertEquals("staff-2", stored.getStaffUniqueId());
		assertEquals(log.getId(), stored.getId());
	}

	@Test
	public void preRegistrationsAreCountedPerCountry() {
		SmoaCountry country = new SmoaCountry();
		country.setName(unique("Peru "));
		country.setCode("PE");
		fixture(country);
		person(unique("Ana "), "Lima Co", country.getId());
		person(unique("Luis "), "Lima Co", country.getId());
		RegistService regist = refer(RegistService.class);
		assertTrue(regist.getListByCountryId().stream().map(row -> Arrays.asList((Object[]) row).toString())
				.anyMatch(("[" + country.getId() + ", 2]")::equals));
		assertEquals("PE", regist.getCountryByUid(country.getId()).getCode());
	}

	private SmoaAudiCompanyManager company(String name, String city) {
		SmoaAudiCompanyManager company = new SmoaAudiCompanyManager();
		company.setCnComName(name);
		company.setCity(city);
		// The name is also passed as the lookup key, so a company already stored under this name
		// would be updated rather than created.
		return cleanup(companies.saveObj(company, null, name));
	}

	private SmoaAudiPerManager person(String cnName, String comName, Integer countryId) {
		SmoaAudiPerManager person = new SmoaAudiPerManager();
		person.setCnName(cnName);
		person.setComName(comName);
		person.setCountryId(countryId);
		// Members are keyed by name and company name together.
		return cleanup(people.saveObj(person, null, cnName, comName));
	}
}
