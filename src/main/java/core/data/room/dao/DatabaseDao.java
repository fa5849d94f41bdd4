package core.data.room.dao;

import app.salon.model.AdSettings;

/**
 * The ad settings DAO; RoomDB.adDao() gives its generated implementation, DatabaseDaoImpl.
 */
public interface DatabaseDao {

    AdSettings getAdSettings();
}
