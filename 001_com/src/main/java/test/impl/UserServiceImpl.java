/*
 * Saves and deletes User records through the generic DAO. Single saves return the same object, and
 * list saves report failure as false instead of throwing.
 */
package test.impl;

import com.melritra.service.core.dao.impl.BaseDaoImpl;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

import test.face.UserService;
import test.model.User;

@Service
public class UserServiceImpl implements UserService {

	@Autowired
	private BaseDaoImpl<User> baseDaoImpl;

	@Override
	public User insertUser(User user) {
		baseDaoImpl.savePo(user);
		return user;
	}

	@Override
	public boolean insertUser(List<User> user) {
		try {
		// Any exception from saveListPo is swallowed and reported as false.
		baseDaoImpl.saveListPo(user);
		}catch (Exception e) {
			return false;
		}
		return true;
	}

	@Override
	public boolean del(Long id) {
		// intValue throws on a null id and truncates values outside the int range.
		return baseDaoImpl.deleteById(User.class, id.intValue());
	}
	
	
}
