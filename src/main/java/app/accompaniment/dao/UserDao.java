package app.accompaniment.dao;

import com.zaltatro.ultimatetv.data.entity.User;

import java.util.List;

import androidx.room.Update;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Delete;
import io.reactivex.Maybe;

/**
 * 用户信息表数据库访问接口.
 */
@androidx.room.Dao
public interface UserDao {

    /**
     * 根据 userId 异步查询用户信息.
     *
     * @param userid 用户 id
     * @return 用户信息
     */
    @Query("SELECT * FROM user WHERE userid = :userid")
    Maybe<User> observeByUserId(final String userid);

    /**
     * 根据 userId 查询用户信息.
     *
     * @param userid 用户 id
     * @return 用户信息
     */
    @Query("SELECT * FROM user WHERE userid = :userid")
    User getByUserId(String userid);

    /**
     * 查询所有用户.
     *
     * @return 用户列表
     */
    @Query("SELECT * FROM user")
    Maybe<List<User>> getAll();

    /**
     * 获取一个用户（随机）.
     *
     * @return 用户
     */
    @Query("SELECT * FROM user LIMIT 1")
    User getFirst();

    /**
     * 插入一条用户数据.
     *
     * @param user 用户数据
     * @return 返回最新数据的 id
     */
    @Insert(onConflict = 1)
    long insert(User user);

    /**
     * 更新一条用户数据.
     *
     * @param user 用户数据
     * @return 返回受影响的行数
     */
    @Update(onConflict = 1)
    int update(User user);

    /**
     * 删除一条用户数据.
     *
     * @param user 用户数据
     * @return 返回受影响的行数
     */
    @Delete
    int delete(User user);

    /**
     * 删除所有用户数据.
     *
     * @return 返回受影响的行数
     */
    @Query("DELETE FROM user")
    int deleteAll();
}
