/*
 * Checks both DAOs against one in-memory H2 database, built once from schema.sql and
 * sample-data.sql and shared through static fields. Lookups by type and name return a uuid or
 * null. The timestamp lookup gives one value for a null revision, another for revision 1, and null
 * for revision 3.
 */
package com.hp.systinet.platform.rest.dao.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import javax.sql.DataSource;

import org.junit.BeforeClass;
import org.junit.Test;
import org.springframework.jdbc.datasource.embedded.EmbeddedDatabaseBuilder;
import org.springframework.jdbc.datasource.embedded.EmbeddedDatabaseType;

public class RestDaoTest {
    private static RestArtifactDaoJdbcImpl artifactDao = new RestArtifactDaoJdbcImpl();
    private static RestNameResolverDaoImpl nameResolverDao = new RestNameResolverDaoImpl();

    @BeforeClass
    public static void setUpDataSource() {
        // Built once for the whole class, so a test that changed rows would affect the others.
        DataSource dataSource = new EmbeddedDatabaseBuilder()
                .setType(EmbeddedDatabaseType.H2)
                .addScript("classpath:schema.sql")
                .addScript("classpath:sample-data.sql")
                .build();
        artifactDao.setDataSource(dataSource);
        nameResolverDao.setDataSource(dataSource);
    }

    @Test
    public void artifactDaoResolvesUuidByTypeAndName() {
        assertEquals("uuid-1", artifactDao.getArtifactUuid("businessServiceArtifact", "orders"));
        // The same name under another type gives null, so the type is part of the match.
        assertNull(artifactDao.getArtifactUuid("otherArtifact", "orders"));
    }

    @Test
    public void nameResolverDaoResolvesUuidByTypeAndName() {
        assertEquals("uuid-2", nameResolverDao.getArtifactUuid("contactArtifact", "orders"));
        assertNull(nameResolverDao.getArtifactUuid("contactArtifact", "billing"));
    }

    @Test
    public void timestampReadsCurrentRecordOrRevision() {
        assertEquals(Long.valueOf(1700000300000L), artifactDao.getArtifactLastChangeTimestamp("uuid-1", null));
        assertEquals(Long.valueOf(1700000100000L), artifactDao.getArtifactLastChangeTimestamp("uuid-1", 1));
        // A revision with no matching data yields null rather than an exception.
        assertNull(artifactDao.getArtifactLastChangeTimestamp("uuid-1", 3));
    }
}
