package app.accompaniment.dao;

import com.zaltatro.ultimatetv.data.entity.User;

import java.util.List;

import qs.s3.c1;
import qs.s3.e0;
import qs.s3.l0;
import qs.s3.t;
import qs.uf.q;

/**
 * 用户信息表数据库访问接口.
 */
@qs.s3.q
public interface UserDao {

    /**
     * 根据 userId 异步查询用户信息.
     *
     * @param userid 用户 id
     * @return 用户信息
     */
    @l0("SELECT * FROM user WHERE userid = :userid")
    q<User> observeByUserId(final String userid);

    /**
     * 根据 userId 查询用户信息.
     *
     * @param userid 用户 id
     * @return 用户信息
     */
    @l0("SELECT * FROM user WHERE userid = :userid")
    User getByUserId(String userid);

    /**
     * 查询所有用户.
     *
     * @return 用户列表
     */
    @l0("SELECT * FROM user")
    q<List<User>> getAll();

    /**
     * 获取一个用户（随机）.
     *
     * @return 用户
     */
    @l0("SELECT * FROM user LIMIT 1")
    User getFirst();

    /**
     * 插入一条用户数据.
     *
     * @param user 用户数据
     * @return 返回最新数据的 id
     */
    @e0(onConflict = 1)
    long insert(User user);

    /**
     * 更新一条用户数据.
     *
     * @param user 用户数据
     * @return 返回受影响的行数
     */
    @c1(onConflict = 1)
    int update(User user);

    /**
     * 删除一条用户数据.
     *
     * @param user 用户数据
     * @return 返回受影响的行数
     */
    @t
    int delete(User user);

    /**
     * 删除所有用户数据.
     *
     * @return 返回受影响的行数
     */
    @l0("DELETE FROM user")
    int deleteAll();
}
