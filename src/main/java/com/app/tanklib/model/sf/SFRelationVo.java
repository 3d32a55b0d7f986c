package com.app.tanklib.model.sf;

import java.io.Serializable;

/**
 * A relation between entries of a choice list, handed to the related multiple-choice screen.
 */
public class SFRelationVo implements Serializable {
    private static final long serialVersionUID = 1L;
}
