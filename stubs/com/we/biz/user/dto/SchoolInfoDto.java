package com.we.biz.user.dto;

import lombok.Data;

/** Stand-in for the user center's school info. */
@Data
public class SchoolInfoDto {

    private Long id;
    private String areaCode;
}
