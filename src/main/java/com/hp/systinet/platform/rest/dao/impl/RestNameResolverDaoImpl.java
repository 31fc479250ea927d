/*
 * Resolves an artifact uuid from its artifact type and name with one parameterized query against
 * the resource table. setDataSource builds the template the query runs on and must be called
 * first, since the field is null until then.
 */
package com.hp.systinet.platform.rest.dao.impl;

import com.hp.systinet.platform.rest.dao.RestNameResolverDao;

import javax.sql.DataSource;

import org.springframework.dao.EmptyResultDataAccessException;
import org.springframework.jdbc.core.simple.SimpleJdbcTemplate;

public class RestNameResolverDaoImpl implements RestNameResolverDao {
    private static final String TABLE_NAME_RESOURCE = "ry_resource";
    private static final String COLUMN_NAME_SDM_NAME = "fk_artifactType";
    private static final String COLUMN_NAME_REST_NAME = "name";
    private static final String COLUMN_NAME_UUID = "uuid";

    private SimpleJdbcTemplate simpleJdbcTemplate;

    public void setDataSource(DataSource dataSource) {
        this.simpleJdbcTemplate = new SimpleJdbcTemplate(dataSource);
    }

    public SimpleJdbcTemplate getJdbcTemplate() {
        return simpleJdbcTemplate;
    }

    public String getArtifactUuid(String sdmName, String restName) {
        try {
            // Exactly one matching row is expected. No row returns null through the catch below,
            // but more than one row raises a size exception that is not caught.
            return getJdbcTemplate().queryForObject(
                    "SELECT " + COLUMN_NAME_UUID + " " +
                    "FROM "   + TABLE_NAME_RESOURCE + " " +
                    "WHERE "  + COLUMN_NAME_SDM_NAME + " = ? " +
                    "AND "    + COLUMN_NAME_REST_NAME + " = ? ", String.class, sdmName, restName);
        } catch (EmptyResultDataAccessException exc) {
            return null;
        }
    }

}
