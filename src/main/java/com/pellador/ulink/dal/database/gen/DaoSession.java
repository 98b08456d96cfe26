/*
 * Gives one session its own DAO for each of fourteen entities. Sessions are made by
 * DaoMaster.newSession, which passes its daoConfigMap. The constructor runs in three passes: it
 * clones each DAO's shared config from that map and gives the clone an identity scope of the
 * requested type, builds each DAO over its clone and this session, then registers each DAO under
 * its entity class. The getters return those same DAO instances for the whole life of the session.
 */
package com.pellador.ulink.dal.database.gen;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

import com.pellador.ulink.entity.db.DateEntity;
import com.pellador.ulink.entity.db.DateCommentEntity;
import com.pellador.ulink.entity.db.MyDateCommentEntity;
import com.pellador.ulink.entity.db.NearUserEntity;
import com.pellador.ulink.entity.db.RandomUserEntity;
import com.pellador.ulink.entity.db.RankUserEntity;
import com.pellador.ulink.entity.db.SystemMessageEntity;
import com.pellador.ulink.entity.db.MyFansEntity;
import com.pellador.ulink.entity.db.FavoritePeopleEntity;
import com.pellador.ulink.entity.db.BlackListEntity;
import com.pellador.ulink.entity.db.DateInvitePostInfo;
import com.pellador.ulink.entity.db.DateInviteReceiveInfo;
import com.pellador.ulink.entity.db.ZoneUserEntity;
import com.pellador.ulink.entity.db.WhoSeeMeEntity;

/**
 * One session over a user's database, with a DAO per cached entity.
 */
public class DaoSession extends AbstractDaoSession {

    /**
     * Each config is this session's own clone, so its identity scope, the cache of loaded
     * entities, is not shared with other sessions from the same DaoMaster.
     */
    private final DaoConfig dateEntityDaoConfig;
    private final DaoConfig dateCommentEntityDaoConfig;
    private final DaoConfig myDateCommentEntityDaoConfig;
    private final DaoConfig nearUserEntityDaoConfig;
    private final DaoConfig randomUserEntityDaoConfig;
    private final DaoConfig rankUserEntityDaoConfig;
    private final DaoConfig systemMessageEntityDaoConfig;
    private final DaoConfig myFansEntityDaoConfig;
    private final DaoConfig favoritePeopleEntityDaoConfig;
    private final DaoConfig blackListEntityDaoConfig;
    private final DaoConfig dateInvitePostInfoDaoConfig;
    private final DaoConfig dateInviteReceiveInfoDaoConfig;
    private final DaoConfig zoneUserEntityDaoConfig;
    private final DaoConfig whoSeeMeEntityDaoConfig;

    /**
     * Final and built once, so all callers of a getter in this session share one DAO and its
     * cache.
     */
    private final DateEntityDao dateEntityDao;
    private final DateCommentEntityDao dateCommentEntityDao;
    private final MyDateCommentEntityDao myDateCommentEntityDao;
    private final NearUserEntityDao nearUserEntityDao;
    private final RandomUserEntityDao randomUserEntityDao;
    private final RankUserEntityDao rankUserEntityDao;
    private final SystemMessageEntityDao systemMessageEntityDao;
    private final MyFansEntityDao myFansEntityDao;
    private final FavoritePeopleEntityDao favoritePeopleEntityDao;
    private final BlackListEntityDao blackListEntityDao;
    private final DateInvitePostInfoDao dateInvitePostInfoDao;
    private final DateInviteReceiveInfoDao dateInviteReceiveInfoDao;
    private final ZoneUserEntityDao zoneUserEntityDao;
    private final WhoSeeMeEntityDao whoSeeMeEntityDao;

    /**
     * type decides the cache each clone gets; daoConfigMap holds the fourteen DAO classes
     * DaoMaster registered.
     */
    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        // Keeps db as the database every DAO below reads and writes.
        super(db);

        // Cloning comes before initIdentityScope, so the master's config stays without a scope and
        // every newSession starts with an empty cache; scoping the shared config would make
        // sessions share cached entities.
        dateEntityDaoConfig = daoConfigMap.get(DateEntityDao.class).clone();
        // With IdentityScopeType.None the clone gets no cache, so each load builds a new object.
        dateEntityDaoConfig.initIdentityScope(type);

        dateCommentEntityDaoConfig = daoConfigMap.get(DateCommentEntityDao.class).clone();
        dateCommentEntityDaoConfig.initIdentityScope(type);

        myDateCommentEntityDaoConfig = daoConfigMap.get(MyDateCommentEntityDao.class).clone();
        myDateCommentEntityDaoConfig.initIdentityScope(type);

        nearUserEntityDaoConfig = daoConfigMap.get(NearUserEntityDao.class).clone();
        nearUserEntityDaoConfig.initIdentityScope(type);

        randomUserEntityDaoConfig = daoConfigMap.get(RandomUserEntityDao.class).clone();
        randomUserEntityDaoConfig.initIdentityScope(type);

        rankUserEntityDaoConfig = daoConfigMap.get(RankUserEntityDao.class).clone();
        rankUserEntityDaoConfig.initIdentityScope(type);

        systemMessageEntityDaoConfig = daoConfigMap.get(SystemMessageEntityDao.class).clone();
        systemMessageEntityDaoConfig.initIdentityScope(type);

        myFansEntityDaoConfig = daoConfigMap.get(MyFansEntityDao.class).clone();
        myFansEntityDaoConfig.initIdentityScope(type);

        favoritePeopleEntityDaoConfig = daoConfigMap.get(FavoritePeopleEntityDao.class).clone();
        favoritePeopleEntityDaoConfig.initIdentityScope(type);

        // The black list clone describes BLACK_LIST_ENTITY and its eight properties as declared in
        // BlackListEntityDao.
        blackListEntityDaoConfig = daoConfigMap.get(BlackListEntityDao.class).clone();
        blackListEntityDaoConfig.initIdentityScope(type);

        dateInvitePostInfoDaoConfig = daoConfigMap.get(DateInvitePostInfoDao.class).clone();
        dateInvitePostInfoDaoConfig.initIdentityScope(type);

        dateInviteReceiveInfoDaoConfig = daoConfigMap.get(DateInviteReceiveInfoDao.class).clone();
        dateInviteReceiveInfoDaoConfig.initIdentityScope(type);

        zoneUserEntityDaoConfig = daoConfigMap.get(ZoneUserEntityDao.class).clone();
        zoneUserEntityDaoConfig.initIdentityScope(type);

        // Last of the fourteen; a new entity needs a config field, this clone step, a DAO, a
        // registerDao call and a getter here.
        whoSeeMeEntityDaoConfig = daoConfigMap.get(WhoSeeMeEntityDao.class).clone();
        whoSeeMeEntityDaoConfig.initIdentityScope(type);

        // DAOs are built only after every config is scoped; each gets its own clone and this
        // session.
        dateEntityDao = new DateEntityDao(dateEntityDaoConfig, this);
        dateCommentEntityDao = new DateCommentEntityDao(dateCommentEntityDaoConfig, this);
        myDateCommentEntityDao = new MyDateCommentEntityDao(myDateCommentEntityDaoConfig, this);
        nearUserEntityDao = new NearUserEntityDao(nearUserEntityDaoConfig, this);
        randomUserEntityDao = new RandomUserEntityDao(randomUserEntityDaoConfig, this);
        rankUserEntityDao = new RankUserEntityDao(rankUserEntityDaoConfig, this);
        systemMessageEntityDao = new SystemMessageEntityDao(systemMessageEntityDaoConfig, this);
        myFansEntityDao = new MyFansEntityDao(myFansEntityDaoConfig, this);
        favoritePeopleEntityDao = new FavoritePeopleEntityDao(favoritePeopleEntityDaoConfig, this);
        // Uses the two-argument BlackListEntityDao constructor, which hands both to AbstractDao.
        blackListEntityDao = new BlackListEntityDao(blackListEntityDaoConfig, this);
        dateInvitePostInfoDao = new DateInvitePostInfoDao(dateInvitePostInfoDaoConfig, this);
        dateInviteReceiveInfoDao = new DateInviteReceiveInfoDao(dateInviteReceiveInfoDaoConfig, this);
        zoneUserEntityDao = new ZoneUserEntityDao(zoneUserEntityDaoConfig, this);
        // Creation order does not matter here, as each DAO depends only on its config and this
        // session.
        whoSeeMeEntityDao = new WhoSeeMeEntityDao(whoSeeMeEntityDaoConfig, this);

        // registerDao maps each entity class to its DAO, which the generic session methods such as
        // insert or load look up by the entity's class; an unregistered class makes them fail.
        registerDao(DateEntity.class, dateEntityDao);
        registerDao(DateCommentEntity.class, dateCommentEntityDao);
        registerDao(MyDateCommentEntity.class, myDateCommentEntityDao);
        registerDao(NearUserEntity.class, nearUserEntityDao);
        registerDao(RandomUserEntity.class, randomUserEntityDao);
        registerDao(RankUserEntity.class, rankUserEntityDao);
        registerDao(SystemMessageEntity.class, systemMessageEntityDao);
        registerDao(MyFansEntity.class, myFansEntityDao);
        registerDao(FavoritePeopleEntity.class, favoritePeopleEntityDao);
        // BlackListEntity objects given to the session's generic methods go to blackListEntityDao.
        registerDao(BlackListEntity.class, blackListEntityDao);
        registerDao(DateInvitePostInfo.class, dateInvitePostInfoDao);
        registerDao(DateInviteReceiveInfo.class, dateInviteReceiveInfoDao);
        registerDao(ZoneUserEntity.class, zoneUserEntityDao);
        registerDao(WhoSeeMeEntity.class, whoSeeMeEntityDao);
    }
    
    /**
     * Each getter returns the field set in the constructor, never a new DAO.
     */
    public DateEntityDao getDateEntityDao() {
        return dateEntityDao;
    }

    public DateCommentEntityDao getDateCommentEntityDao() {
        return dateCommentEntityDao;
    }

    public MyDateCommentEntityDao getMyDateCommentEntityDao() {
        return myDateCommentEntityDao;
    }

    public NearUserEntityDao getNearUserEntityDao() {
        return nearUserEntityDao;
    }

    public RandomUserEntityDao getRandomUserEntityDao() {
        return randomUserEntityDao;
    }

    public RankUserEntityDao getRankUserEntityDao() {
        return rankUserEntityDao;
    }

    public SystemMessageEntityDao getSystemMessageEntityDao() {
        return systemMessageEntityDao;
    }

    public MyFansEntityDao getMyFansEntityDao() {
        return myFansEntityDao;
    }

    public FavoritePeopleEntityDao getFavoritePeopleEntityDao() {
        return favoritePeopleEntityDao;
    }

    /**
     * The DAO for BLACK_LIST_ENTITY, keyed by targetMemberId.
     */
    public BlackListEntityDao getBlackListEntityDao() {
        return blackListEntityDao;
    }

    public DateInvitePostInfoDao getDateInvitePostInfoDao() {
        return dateInvitePostInfoDao;
    }

    public DateInviteReceiveInfoDao getDateInviteReceiveInfoDao() {
        return dateInviteReceiveInfoDao;
    }

    public ZoneUserEntityDao getZoneUserEntityDao() {
        return zoneUserEntityDao;
    }

    /**
     * Last getter; its DAO is registered for WhoSeeMeEntity above.
     */
    public WhoSeeMeEntityDao getWhoSeeMeEntityDao() {
        return whoSeeMeEntityDao;
    }
}
