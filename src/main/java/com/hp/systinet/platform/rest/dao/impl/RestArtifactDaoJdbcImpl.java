/*
 * Looks up artifact records over JDBC: an artifact's uuid from its type and name, and its
 * last-change timestamp from a uuid and an optional revision. Both lookups run on one template
 * built in setDataSource, so that setter must be called before either lookup. A lookup that
 * matches no row returns null instead of throwing.
 */
package com.hp.systinet.platform.rest.dao.impl;

import com.hp.systinet.platform.rest.dao.RestArtifactDao;

import javax.sql.DataSource;

import org.springframework.dao.EmptyResultDataAccessException;
import org.springframework.jdbc.core.simple.SimpleJdbcTemplate;

public class RestArtifactDaoJdbcImpl implements RestArtifactDao {
    private static final String TABLE_NAME_RESOURCE = "ry_resource";
    private static final String TABLE_NAME_RESOURCE_REV = "ry_resource_Rev";
    private static final String COLUMN_NAME_SDM_NAME = "fk_artifactType";
    private static final String COLUMN_NAME_REST_NAME = "name";
    private static final String COLUMN_NAME_REVISION = "m_revision_number";
    private static final String COLUMN_NAME_UUID = "uuid";
    private static final String COLUMN_NAME_CHANGE_TIMESTAMP = "m_change_timestamp";

    /**
     * Stays null until setDataSource runs.
     */
    private SimpleJdbcTemplate simpleJdbcTemplate;

    public void setDataSource(DataSource dataSource) {
        this.simpleJdbcTemplate = new SimpleJdbcTemplate(dataSource);
    }

    public SimpleJdbcTemplate getJdbcTemplate() {
        return simpleJdbcTemplate;
    }

    public String getArtifactUuid(String sdmName, String restName) {
        try {
            // queryForObject expects exactly one row. No row raises the exception caught below,
            // while several matching rows raise a different size exception that is not caught
            // here.
            return getJdbcTemplate().queryForObject(
                    "SELECT " + COLUMN_NAME_UUID + " " +
                    "FROM "   + TABLE_NAME_RESOURCE + " " +
                    "WHERE "  + COLUMN_NAME_SDM_NAME + " = ? " +
                    "AND "    + COLUMN_NAME_REST_NAME + " = ? ", String.class, sdmName, restName);
        } catch (EmptyResultDataAccessException exc) {
            return null;
        }
    }

    public Long getArtifactLastChangeTimestamp(String rowArtifactUuid, Integer rowRevision) {
        try {
            // A non-null revision switches to the revision table and adds a revision filter. For
            // example, revision 3 reads m_change_timestamp from ry_resource_Rev where uuid matches
            // and m_revision_number = 3, while null reads the current row from ry_resource by uuid
            // alone.
            String tableName = rowRevision != null ? TABLE_NAME_RESOURCE_REV : TABLE_NAME_RESOURCE;
            String query = "SELECT " + COLUMN_NAME_CHANGE_TIMESTAMP + " " +
                    "FROM " + tableName + " " +
                    "WHERE " + COLUMN_NAME_UUID + " = ? ";
            if (rowRevision != null) {
                query += "AND " + COLUMN_NAME_REVISION + " = ? ";
                return getJdbcTemplate().queryForObject(query, Long.class, rowArtifactUuid, rowRevision);
            } else {
                return getJdbcTemplate().queryForObject(query, Long.class, rowArtifactUuid);
            }
        } catch (EmptyResultDataAccessException exc) {
            return null;
        }
    }
}
