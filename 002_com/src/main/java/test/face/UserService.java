/*
 * Declares a contract for adding one User or a list of Users, and removing one by Long id.
 */
package test.face;

import java.util.List;

import test.model.User;

public interface UserService {

	public User insertUser(User user);
	
	public boolean insertUser(List<User> users);
	
	public boolean del(Long id);
}
