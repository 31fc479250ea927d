package com.hp.systinet.platform.rest.dao.impl;

import javax.sql.DataSource;

import org.springframework.jdbc.datasource.embedded.EmbeddedDatabaseBuilder;
import org.springframework.jdbc.datasource.embedded.EmbeddedDatabaseType;

/**
 * Does the caller's part: builds an in-memory H2 DataSource from schema.sql and a data script,
 * hands it to both DAOs and prints their lookups.
 * Arguments: DATA_SCRIPT TYPE NAME [REVISION]
 */
public class RestDaoExample {

    public static void main(String[] args) {
        DataSource dataSource = new EmbeddedDatabaseBuilder()
                .setType(EmbeddedDatabaseType.H2)
                .addScript("classpath:schema.sql")
                .addScript("file:" + args[0])
                .build();
        RestArtifactDaoJdbcImpl artifactDao = new RestArtifactDaoJdbcImpl();
        artifactDao.setDataSource(dataSource);
        RestNameResolverDaoImpl nameResolverDao = new RestNameResolverDaoImpl();
        nameResolverDao.setDataSource(dataSource);

        String uuid = artifactDao.getArtifactUuid(args[1], args[2]);
        System.out.println("artifact DAO uuid: " + uuid);
        System.out.println("name resolver DAO uuid: " + nameResolverDao.getArtifactUuid(args[1], args[2]));
        System.out.println("current timestamp: " + artifactDao.getArtifactLastChangeTimestamp(uuid, null));
        if (args.length > 3) {
            Integer revision = Integer.valueOf(args[3]);
            System.out.println("revision " + revision + " timestamp: "
                    + artifactDao.getArtifactLastChangeTimestamp(uuid, revision));
        }
    }
}
